package com.wellatec.myjobs.onboarding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.wellatec.myjobs.R;

import java.util.ArrayList;
import java.util.List;

/**
 * This Adapter is responsible for instantiating the ViewPager child views and setting the corresponding content. Each ViewPager item can be associated with
 * a specific {@link OnBoardingContentItem} via the list index, e.g. instantiateItem(ViewGroup container, int position) - position corresponds to the
 * list index.
 */
public class OnBoardingPagerAdapter extends PagerAdapter {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Starts as an empty list so getCount returns 0 before any content is applied.
     */
    private List<OnBoardingContentItem> mWhatsNewContentItemList = new ArrayList<>();

    public OnBoardingPagerAdapter(final Context context) {
        this.mContext = context;
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return mWhatsNewContentItemList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // inflating each child layout (describing one ViewPager page)
        View itemView = mLayoutInflater.inflate(R.layout.pager_layout_whats_new, container, false);

        // setting image
        ImageView imageView = itemView.findViewById(R.id.whats_new_image_view);
        // Position is used directly as the list index, so the list must not shrink while the pager
        // is showing it.
        imageView.setImageResource(mWhatsNewContentItemList.get(position).getImageResourceId());

        // setting title
        TextView titleView = itemView.findViewById(R.id.whats_new_title);
        titleView.setText(mWhatsNewContentItemList.get(position).getStringTitleResourceId());

        // setting description
        TextView descriptionView = itemView.findViewById(R.id.whats_new_description);
        descriptionView.setText(mWhatsNewContentItemList.get(position).getStringDescriptionResourceId());

        // add inflated child views to the parent view
        container.addView(itemView);

        // The inflated view itself serves as the page key, which is what isViewFromObject compares
        // by identity.
        return itemView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast assumes the root of pager_layout_whats_new is a RelativeLayout; any other root
        // type throws a ClassCastException here.
        container.removeView((RelativeLayout) object);
    }

    /**
     * The caller's list is kept as it is passed, not copied, so later changes to it show up in the
     * pager only after another notifyDataSetChanged.
     */
    public void applyWhatsNewContentItemList(List<OnBoardingContentItem> whatsNewContentItemList) {
        this.mWhatsNewContentItemList = whatsNewContentItemList;
        notifyDataSetChanged();
    }
}
