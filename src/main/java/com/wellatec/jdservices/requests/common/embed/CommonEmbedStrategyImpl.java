package com.wellatec.jdservices.requests.common.embed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.utils.log.TraceAll;

import java.util.ArrayList;
import java.util.List;

/**
 * Common implementation for {@link EmbedStrategy} to create embed string based on {@link
 * Embeddable}s.
 *
 * @param <T> A class that implements {@link Embeddable}
 */
public class CommonEmbedStrategyImpl<T extends Embeddable> implements EmbedStrategy<T> {

    @TraceAll
    @Override
    @NonNull
    public String embedString(final int embeddablesValue, @NonNull final T[] embeddableEnums) {
        final List<String> embedList = new ArrayList<String>();
        for (final T embeddableEnum : embeddableEnums) {
            // An enum is selected only when all of its bits are set in the mask, so a value of
            // 0x0005 selects values 0x0001 and 0x0004 but not 0x0002; an enum whose value is 0 is
            // always selected.
            if (embeddableEnum.getValue() == (embeddableEnum.getValue() & embeddablesValue)) {
                embedList.addAll(embeddableEnum.getEmbedStringList());
            }
        }
        // Joins in array order with commas and no spaces; when nothing is selected the result is
        // an empty string, never null.
        return "" + TextUtils.join(",", embedList);
    }
}
