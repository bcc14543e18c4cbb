/*
 * Gives direct references to every part of the home tab: the banner pager, the banner ad view, the
 * genre, section and year lists, the years container, and three included layouts. inflate builds
 * the layout detached and passes its root to bind. bind finds the nine children in a fixed order,
 * wraps each include in its own binding, and then builds the binding in one step. If any view is
 * missing, nothing is returned and the throw names the first id that failed, so a layout with
 * several missing views reports only one at a time.
 */
package com.ralritia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ralritia.R;
import com.ralritia.ui.ads.plataforms.banners.BannerView;

/**
 * Binding for fragment_home: the home tab: banners, banner ad, genres, recents, sections, years,
 * not-found and loading views.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final LinearLayout llYears;

  @NonNull
  public final IncludeRequestContentBinding notFoundView;

  @NonNull
  public final RowSectionsItemBinding recentsView;

  @NonNull
  public final RecyclerView rvGenres;

  @NonNull
  public final RecyclerView rvSections;

  @NonNull
  public final RecyclerView rvYears;

  @NonNull
  public final ViewProgressBarBinding viewLoading;

  @NonNull
  public final ViewPager2 vpBanners;

  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull BannerView bannerView,
      @NonNull LinearLayout llYears, @NonNull IncludeRequestContentBinding notFoundView,
      @NonNull RowSectionsItemBinding recentsView, @NonNull RecyclerView rvGenres,
      @NonNull RecyclerView rvSections, @NonNull RecyclerView rvYears,
      @NonNull ViewProgressBarBinding viewLoading, @NonNull ViewPager2 vpBanners) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.llYears = llYears;
    this.notFoundView = notFoundView;
    this.recentsView = recentsView;
    this.rvGenres = rvGenres;
    this.rvSections = rvSections;
    this.rvYears = rvYears;
    this.viewLoading = viewLoading;
    this.vpBanners = vpBanners;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and is not added to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view the fragment layout's root, which bind needs; a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // After any break, id still holds the id that was looked up last, which is the missing one.
    int id;
    // Lookups run in this order; the first one to fail ends the block, so later views are never
    // searched.
    missingId: {
      id = R.id.banner_view;
      // BannerView is a custom view class, and the generic lookup returns it already typed.
      BannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.ll_years;
      LinearLayout llYears = ViewBindings.findChildViewById(rootView, id);
      if (llYears == null) {
        break missingId;
      }

      id = R.id.not_found_view;
      // Included layouts are found as plain Views, then handed to their own binding classes.
      View notFoundView = ViewBindings.findChildViewById(rootView, id);
      if (notFoundView == null) {
        break missingId;
      }
      // This nested bind checks the include's children and can throw before the lookups below run.
      IncludeRequestContentBinding binding_notFoundView = IncludeRequestContentBinding.bind(notFoundView);

      id = R.id.recents_view;
      View recentsView = ViewBindings.findChildViewById(rootView, id);
      if (recentsView == null) {
        break missingId;
      }
      // The recents row reuses the RowSectionsItemBinding layout, so recentsView has the same
      // children as one section row.
      RowSectionsItemBinding binding_recentsView = RowSectionsItemBinding.bind(recentsView);

      id = R.id.rv_genres;
      RecyclerView rvGenres = ViewBindings.findChildViewById(rootView, id);
      if (rvGenres == null) {
        break missingId;
      }

      id = R.id.rv_sections;
      RecyclerView rvSections = ViewBindings.findChildViewById(rootView, id);
      if (rvSections == null) {
        break missingId;
      }

      id = R.id.rv_years;
      RecyclerView rvYears = ViewBindings.findChildViewById(rootView, id);
      if (rvYears == null) {
        break missingId;
      }

      id = R.id.view_loading;
      View viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }
      // The loading include's root must be a FrameLayout, because ViewProgressBarBinding.bind
      // casts it.
      ViewProgressBarBinding binding_viewLoading = ViewProgressBarBinding.bind(viewLoading);

      id = R.id.vp_banners;
      ViewPager2 vpBanners = ViewBindings.findChildViewById(rootView, id);
      if (vpBanners == null) {
        break missingId;
      }

      // Runs only when all nine lookups succeeded; the cast requires the fragment layout's root to
      // be a FrameLayout.
      return new FragmentHomeBinding((FrameLayout) rootView, bannerView, llYears,
          binding_notFoundView, binding_recentsView, rvGenres, rvSections, rvYears,
          binding_viewLoading, vpBanners);
    }
    // The numeric id becomes a resource name, so the message names the view, for example
    // vp_banners.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
