package com.wellatec.myjobs.jobdetail.subview.notes.adapter.strategy.helper;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.jobdetail.subview.notes.uimodel.JobDetailNotesBaseItem;

/**
 * Static helpers shared by the notes bind strategies; it cannot be instantiated.
 */
public final class AdapterOnBindNotesStrategyHelper {
	private AdapterOnBindNotesStrategyHelper() {
		// Empty
	}

	/**
	 * If the {@link JobDetailNotesBaseItem} it is mine then the gravity is on END, otherwise it is on START
	 *
	 * @param theItem           The item
	 * @param theLayoutParams   The actual layout parameters
	 * @return {@link LinearLayout.LayoutParams} the new layout parameters with the correct gravity
	 */
	public static LinearLayout.LayoutParams getTheGravityForTheParameter(final JobDetailNotesBaseItem theItem, final LinearLayout.LayoutParams theLayoutParams) {
		// Changes the passed params in place and returns that same object rather than a copy.
		if (theItem.isMyNote()) {
			theLayoutParams.gravity = Gravity.END;
		} else {
			theLayoutParams.gravity = Gravity.START;
		}

		return theLayoutParams;
	}

	/**
	 * Given a {@link JobDetailNotesBaseItem} if it is mine then margin is 0 otherwise the size of size16 is returned
	 *
	 * @param theItem       The item
	 * @param theContext    The running context
	 * @return int the margins
	 */
	public static int getTheMarginsForTheInnerContainer(final JobDetailNotesBaseItem theItem, final Context theContext) {
		// The value feeds only the left margin in the text strategy, giving others' notes an
		// offset and own notes none.
		return theItem.isMyNote() ? 0 : theContext.getResources().getDimensionPixelSize(R.dimen.size16);
	}
}
