/*
 * Builds and shows a full-screen onboarding popup over the main fragment container: the item list
 * goes into a pager adapter, one indicator dot is made per page, and page-change callbacks swap
 * which dot shows the selected drawable. The dot array and its count are written while the popup
 * is built and read by onPageSelected, so the dots must exist before any page change arrives. Each
 * show call replaces them.
 */
package com.wellatec.myjobs.onboarding;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.wellatec.myjobs.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a full screen popup window containing a ViewPager whose pages are built by the
 * OnBoardingPagerAdapter from a list of OnBoardingContentItems, a row of indicator dots
 * marking the current page and a skip button that dismisses the popup.
 */
public class OnBoardingDialogHelper implements ViewPager.OnPageChangeListener {

    private OnBoardingPagerAdapter mAdapter;
    private AppCompatActivity mMainActivity;
    private LinearLayout mPagerIndicatorLayout;
    /**
     * One dot per adapter page, with the array index matching the page position; mDotsCount holds
     * its length.
     */
    private ImageView[] mDotsArray;
    private int mDotsCount;

    public OnBoardingDialogHelper(final AppCompatActivity mainActivity) {
        this.mMainActivity = mainActivity;
    }

    public void showWhatsNewPopUpWindow(List<OnBoardingContentItem> itemList) {

        RelativeLayout layout = mMainActivity.findViewById(R.id.app_main_fragment_container);
        LayoutInflater inflater = (LayoutInflater) mMainActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, because the PopupWindow rather than a layout supplies the
        // view's width and height.
        final View popUpView = inflater.inflate(R.layout.layout_onboarding_popup, null);

        mPagerIndicatorLayout = popUpView.findViewById(R.id.whats_new_pop_up_view_pager_indicator_layout);

        mAdapter = new OnBoardingPagerAdapter(mMainActivity);
        // The list must be applied before setUiPageViewController runs, since the dot count is
        // read from the adapter's getCount.
        mAdapter.applyWhatsNewContentItemList(itemList);

        ViewPager viewPager = popUpView.findViewById(R.id.whats_new_pop_up_view_pager);
        viewPager.setAdapter(mAdapter);
        viewPager.addOnPageChangeListener(this);

        // creating the indicator dots, the first one shown as selected
        setUiPageViewController();

        // create the popup window
        int width = LinearLayout.LayoutParams.MATCH_PARENT;
        int height = LinearLayout.LayoutParams.MATCH_PARENT;
        final boolean focusable = true;
        // Both dimensions set to MATCH_PARENT make the window cover the screen; focusable lets it
        // take input focus from the activity.
        final PopupWindow popUpWindow = new PopupWindow(popUpView, width, height, focusable);

        // show the popup window
        popUpWindow.showAtLocation(layout, Gravity.CENTER, 0, 0);

        // dismiss the popup window when the skip button is clicked
        Button closeButton = popUpView.findViewById(R.id.whats_new_pop_up_skip_button);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popUpWindow.dismiss();
            }
        });
    }

    /**
     * Shows five pages that all reference one item instance, so every page has the same image,
     * title and description.
     */
    public void showTestWhatsNewPopUpWindow() {
        List<OnBoardingContentItem> whatsNewContentList = new ArrayList<>();

        OnBoardingContentItem content = new OnBoardingContentItem(R.drawable.launchimage, R.string.jdm_login_select_organization, R.string.delete_row_content_description);

        whatsNewContentList.add(content);
        whatsNewContentList.add(content);
        whatsNewContentList.add(content);
        whatsNewContentList.add(content);
        whatsNewContentList.add(content);

        showWhatsNewPopUpWindow(whatsNewContentList);
    }

    /**
     * Resets every dot to the unselected drawable, then marks the dot at position; position must
     * be below mDotsCount or the array access throws.
     */
    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < mDotsCount; i++) {
            mDotsArray[i].setImageDrawable(ContextCompat.getDrawable(mMainActivity, R.drawable.non_selected_item_indicator));
        }
        mDotsArray[position].setImageDrawable(ContextCompat.getDrawable(mMainActivity, R.drawable.selected_item_indicator));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Appends one dot per page to the indicator layout with 4 pixel left and right margins, then
     * marks dot 0; an empty item list leaves the array empty, so that last step throws
     * ArrayIndexOutOfBoundsException.
     */
    private void setUiPageViewController() {

        // Get the amount of View Pages
        mDotsCount = mAdapter.getCount();
        mDotsArray = new ImageView[mDotsCount];

        for (int i = 0; i < mDotsCount; i++) {
            mDotsArray[i] = new ImageView(mMainActivity);
            mDotsArray[i].setImageDrawable(ContextCompat.getDrawable(mMainActivity, R.drawable.non_selected_item_indicator));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            params.setMargins(4, 0, 4, 0);
            mPagerIndicatorLayout.addView(mDotsArray[i], params);
        }

        mDotsArray[0].setImageDrawable(ContextCompat.getDrawable(mMainActivity, R.drawable.selected_item_indicator));
    }
}
