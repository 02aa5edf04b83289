/*
 * Holds typed references for fragment_tabs: a LinearLayout root with a TabLayout and a ViewPager.
 * bind requires both children and checks tabLayout before viewPager. It throws a
 * NullPointerException naming the first one that is missing.
 */
package com.ellelix.manuals_firmwares.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ellelix.manuals_firmwares.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FragmentTabsBinding implements ViewBinding {
	@NotNull
	private final LinearLayout rootView;

	@NotNull
	public final TabLayout tabLayout;

	@NotNull
	public final ViewPager viewPager;

	private FragmentTabsBinding(@NotNull LinearLayout rootView, @NotNull TabLayout tabLayout,
	    @NotNull ViewPager viewPager) {
		this.rootView = rootView;
		this.tabLayout = tabLayout;
		this.viewPager = viewPager;
	}

	@Override
	@NotNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NotNull
	public static FragmentTabsBinding inflate(@NotNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NotNull
	public static FragmentTabsBinding inflate(@NotNull LayoutInflater inflater,
	    @Nullable ViewGroup parent, boolean attachToParent) {
		// parent supplies layout params only. The root joins parent in the next step when
		// attachToParent is true, and parent must then be non-null.
		View root = inflater.inflate(R.layout.fragment_tabs, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NotNull
	public static FragmentTabsBinding bind(@NotNull View rootView) {
		int id;
		missingId: {
			// If both views are absent, only tabLayout is reported, because the first failed
			// lookup breaks out.
			id = R.id.tabLayout;
			TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
			if (tabLayout == null) {
				break missingId;
			}

			id = R.id.viewPager;
			ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
			if (viewPager == null) {
				break missingId;
			}

			// A root that is not a LinearLayout fails this cast with a ClassCastException even
			// when both children exist.
			return new FragmentTabsBinding((LinearLayout) rootView, tabLayout, viewPager);
		}
		// getResourceName turns the numeric id into its package:type/name form for the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
