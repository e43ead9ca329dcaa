/*
 * Looks up the views of an ArtHomeV2Activity layout by resource id, stores them into the
 * activity's fields, and routes clicks from twenty-four views to the activity's single
 * onViewClicked(View) method. The constructor does all lookups and listener wiring in one pass,
 * and unbind reverses it: it nulls the activity's view fields, detaches each click listener and
 * drops the binding's own references. The shared state is the target reference plus one stored
 * View per clickable element, kept only so unbind can reach those views again. Call order matters:
 * bind once after the layout exists, then unbind once; a second unbind throws.
 */
package com.zalrivan.app.iart_school.ui.activity.arthome;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.weigets.InteceptMoveScrollView;
import com.zalrivan.app.iart_school.weigets.ScrollIndicator;
import com.zalrivan.app.iart_school.weigets.expendtext.ExpandableTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements Butterknife's Unbinder, so callers holding it as an Unbinder can release the bindings
 * without knowing the activity type.
 */
public class ArtHomeV2Activity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound and set to null by unbind, so it doubles as the flag that rejects a
   * second unbind.
   */
  private ArtHomeV2Activity target;

  /**
   * Each of these fields keeps the raw View whose click listener was set in the constructor;
   * unbind needs them to clear those listeners, since several of the views are never stored on the
   * activity at all.
   */
  private View tvSubscribeView;
  private View tvDanymicView;
  private View tvCourseView;
  private View tvLivecourseView;
  private View ivLetterView;
  private View tvTomarkView;
  private View tvTopdanymicView;
  private View tvTopcourseView;
  private View tvToplivecourseView;
  private View tvTopsubscribeView;
  private View tvPortfolioView;
  private View tvCulturalView;
  private View tvTopportfolioView;
  private View tvTopculturalView;
  private View llToserviceView;
  private View ivBackView;
  private View ivShareView;
  private View llStrokeView;
  private View clickViewOne;
  private View ivToolbarshareView;
  private View llStorkchosebydateView;
  private View llShadowView;
  private View llBackView;
  private View llShareView;

  /**
   * Binds against the window's decor view, so the search covers the whole window hierarchy; the
   * activity's content view must already be set, or every required lookup fails.
   */
  public ArtHomeV2Activity_ViewBinding(ArtHomeV2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: Butterknife's findRequiredView throws IllegalStateException
   * when the id is absent from source, and castView throws when the view is not of the given
   * class, so a layout missing any of these ids fails at bind time rather than later with a null
   * field.
   */
  public ArtHomeV2Activity_ViewBinding(final ArtHomeV2Activity target, View source) {
    this.target = target;

    // Reused scratch variable for every view that also gets a click listener, so each listener
    // block sees the view found just before it.
    View view;
    // Plain lookups like this one only fill an activity field and attach nothing; the quoted text
    // only feeds the exception message when the view is missing or has the wrong type.
    target.ivTopbg = Utils.findRequiredViewAsType(source, R.id.iv_topbg, "field 'ivTopbg'", AppCompatImageView.class);
    target.tvStorkemptytxt = Utils.findRequiredViewAsType(source, R.id.tv_storkemptytxt, "field 'tvStorkemptytxt'", AppCompatTextView.class);
    target.smartStrok = Utils.findRequiredViewAsType(source, R.id.smart_strok, "field 'smartStrok'", SmartRefreshLayout.class);
    target.rvStork = Utils.findRequiredViewAsType(source, R.id.rv_stork, "field 'rvStork'", RecyclerView.class);
    target.ivHeadimg = Utils.findRequiredViewAsType(source, R.id.iv_headimg, "field 'ivHeadimg'", CircleImageView.class);
    target.tvTeachername = Utils.findRequiredViewAsType(source, R.id.tv_teachername, "field 'tvTeachername'", AppCompatTextView.class);
    target.tvFashcount = Utils.findRequiredViewAsType(source, R.id.tv_fashcount, "field 'tvFashcount'", AppCompatTextView.class);
    // Click-bound views follow a four-step pattern: find the raw View once, cast it into the
    // activity field, keep the raw View in this binding, then attach the listener. The message
    // names both the field and the method so a failure points at this binding.
    view = Utils.findRequiredView(source, R.id.tv_subscribe, "field 'tvSubscribe' and method 'onViewClicked'");
    target.tvSubscribe = Utils.castView(view, R.id.tv_subscribe, "field 'tvSubscribe'", AppCompatTextView.class);
    tvSubscribeView = view;
    // Every listener forwards to the same onViewClicked, so the activity must tell the sources
    // apart by the id of the View argument. The debouncing base class from Butterknife drops
    // clicks that arrive before the previous debounced click has finished, which guards against
    // double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound with its own class, ExpandableTextView, and given no listener, so any tap handling on
    // the profile text lives inside that widget.
    target.tvProfile = Utils.findRequiredViewAsType(source, R.id.tv_profile, "field 'tvProfile'", ExpandableTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_danymic, "field 'tvDanymic' and method 'onViewClicked'");
    target.tvDanymic = Utils.castView(view, R.id.tv_danymic, "field 'tvDanymic'", AppCompatTextView.class);
    tvDanymicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as above; the activity receives this view through onViewClicked and through its
    // tvCourse field.
    view = Utils.findRequiredView(source, R.id.tv_course, "field 'tvCourse' and method 'onViewClicked'");
    target.tvCourse = Utils.castView(view, R.id.tv_course, "field 'tvCourse'", AppCompatTextView.class);
    tvCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_livecourse, "field 'tvLivecourse' and method 'onViewClicked'");
    target.tvLivecourse = Utils.castView(view, R.id.tv_livecourse, "field 'tvLivecourse'", AppCompatTextView.class);
    tvLivecourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The next group of views is bound for display only; none gets a listener, so clicks on them
    // never reach onViewClicked.
    target.tvStorkone = Utils.findRequiredViewAsType(source, R.id.tv_storkone, "field 'tvStorkone'", AppCompatTextView.class);
    target.tvStorktimeone = Utils.findRequiredViewAsType(source, R.id.tv_storktimeone, "field 'tvStorktimeone'", AppCompatTextView.class);
    target.tvStorkotwo = Utils.findRequiredViewAsType(source, R.id.tv_storkotwo, "field 'tvStorkotwo'", AppCompatTextView.class);
    target.tvStorktimetwo = Utils.findRequiredViewAsType(source, R.id.tv_storktimetwo, "field 'tvStorktimetwo'", AppCompatTextView.class);
    // ScrollIndicator and the other widgets from the app's weigets package are only type-checked
    // here; how they behave is defined elsewhere.
    target.scrollindictor = Utils.findRequiredViewAsType(source, R.id.scrollindictor, "field 'scrollindictor'", ScrollIndicator.class);
    target.llIndictor = Utils.findRequiredViewAsType(source, R.id.ll_indictor, "field 'llIndictor'", LinearLayoutCompat.class);
    target.llStrokeshowhide = Utils.findRequiredViewAsType(source, R.id.ll_strokeshowhide, "field 'llStrokeshowhide'", LinearLayoutCompat.class);
    view = Utils.findRequiredView(source, R.id.iv_letter, "field 'ivLetter' and method 'onViewClicked'");
    target.ivLetter = Utils.castView(view, R.id.iv_letter, "field 'ivLetter'", AppCompatImageView.class);
    ivLetterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tomark, "field 'tvTomark' and method 'onViewClicked'");
    target.tvTomark = Utils.castView(view, R.id.tv_tomark, "field 'tvTomark'", AppCompatTextView.class);
    tvTomarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottomtab = Utils.findRequiredViewAsType(source, R.id.ll_bottomtab, "field 'llBottomtab'", LinearLayoutCompat.class);
    // The "top" variants below repeat the tab views bound above under different ids, each with its
    // own field and listener, so onViewClicked can get either copy of a tab.
    view = Utils.findRequiredView(source, R.id.tv_topdanymic, "field 'tvTopdanymic' and method 'onViewClicked'");
    target.tvTopdanymic = Utils.castView(view, R.id.tv_topdanymic, "field 'tvTopdanymic'", AppCompatTextView.class);
    tvTopdanymicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_topcourse, "field 'tvTopcourse' and method 'onViewClicked'");
    target.tvTopcourse = Utils.castView(view, R.id.tv_topcourse, "field 'tvTopcourse'", AppCompatTextView.class);
    tvTopcourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toplivecourse, "field 'tvToplivecourse' and method 'onViewClicked'");
    target.tvToplivecourse = Utils.castView(view, R.id.tv_toplivecourse, "field 'tvToplivecourse'", AppCompatTextView.class);
    tvToplivecourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTopindictor = Utils.findRequiredViewAsType(source, R.id.ll_topindictor, "field 'llTopindictor'", LinearLayoutCompat.class);
    target.scrolltopindictor = Utils.findRequiredViewAsType(source, R.id.scrolltopindictor, "field 'scrolltopindictor'", ScrollIndicator.class);
    target.llToptab = Utils.findRequiredViewAsType(source, R.id.ll_toptab, "field 'llToptab'", LinearLayoutCompat.class);
    // The scroll container is fetched as InteceptMoveScrollView; a layout that declares a plain
    // ScrollView under this id fails the cast check at bind time.
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", InteceptMoveScrollView.class);
    target.ivToolbarheadimg = Utils.findRequiredViewAsType(source, R.id.iv_toolbarheadimg, "field 'ivToolbarheadimg'", CircleImageView.class);
    target.tvToolbarteachername = Utils.findRequiredViewAsType(source, R.id.tv_toolbarteachername, "field 'tvToolbarteachername'", AppCompatTextView.class);
    // The top subscribe view is wired exactly like tvSubscribe, so both send onViewClicked their
    // own View and the activity can tell them apart by id.
    view = Utils.findRequiredView(source, R.id.tv_topsubscribe, "field 'tvTopsubscribe' and method 'onViewClicked'");
    target.tvTopsubscribe = Utils.castView(view, R.id.tv_topsubscribe, "field 'tvTopsubscribe'", AppCompatTextView.class);
    tvTopsubscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llToolbar'", LinearLayoutCompat.class);
    target.llShowtab = Utils.findRequiredViewAsType(source, R.id.ll_showtab, "field 'llShowtab'", LinearLayoutCompat.class);
    view = Utils.findRequiredView(source, R.id.tv_portfolio, "field 'tvPortfolio' and method 'onViewClicked'");
    target.tvPortfolio = Utils.castView(view, R.id.tv_portfolio, "field 'tvPortfolio'", AppCompatTextView.class);
    tvPortfolioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cultural, "field 'tvCultural' and method 'onViewClicked'");
    target.tvCultural = Utils.castView(view, R.id.tv_cultural, "field 'tvCultural'", AppCompatTextView.class);
    tvCulturalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_topportfolio, "field 'tvTopportfolio' and method 'onViewClicked'");
    target.tvTopportfolio = Utils.castView(view, R.id.tv_topportfolio, "field 'tvTopportfolio'", AppCompatTextView.class);
    tvTopportfolioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_topcultural, "field 'tvTopcultural' and method 'onViewClicked'");
    target.tvTopcultural = Utils.castView(view, R.id.tv_topcultural, "field 'tvTopcultural'", AppCompatTextView.class);
    tvTopculturalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A LinearLayoutCompat container is made clickable here, so a tap anywhere inside it that no
    // child consumes reaches onViewClicked with this layout as the argument.
    view = Utils.findRequiredView(source, R.id.ll_toservice, "field 'llToservice' and method 'onViewClicked'");
    target.llToservice = Utils.castView(view, R.id.ll_toservice, "field 'llToservice'", LinearLayoutCompat.class);
    llToserviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last display-only lookups; after this point the constructor binds only listeners.
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", AppCompatTextView.class);
    target.rlStork = Utils.findRequiredViewAsType(source, R.id.rl_stork, "field 'rlStork'", RelativeLayout.class);
    // From here on, views are bound for clicks only and never assigned to an activity field; the
    // View passed to onViewClicked is the activity's only handle on them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_stroke, "method 'onViewClicked'");
    llStrokeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike its neighbours, this field has no "View" suffix, but it plays the same role: it holds
    // the view so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.iv_toolbarback, "method 'onViewClicked'");
    clickViewOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_toolbarshare, "method 'onViewClicked'");
    ivToolbarshareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same click-only binding; because nothing else references this view, skipping it in unbind
    // would leave its listener, and with it the activity, attached to the view.
    view = Utils.findRequiredView(source, R.id.ll_storkchosebydate, "method 'onViewClicked'");
    llStorkchosebydateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shadow, "method 'onViewClicked'");
    llShadowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'onViewClicked'");
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases every binding made by the constructor; after it returns, the activity's bound fields
   * read null and no bound view calls onViewClicked.
   */
  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the rest of the method can
    // still null the activity's fields after the binding itself forgets the activity.
    ArtHomeV2Activity target = this.target;
    // A second unbind sees the null left by the first and throws, so two owners cannot both
    // believe they released the bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views; activity code that touches
    // these fields after unbind gets a NullPointerException instead of a view from a finished
    // layout.
    target.ivTopbg = null;
    target.tvStorkemptytxt = null;
    target.smartStrok = null;
    target.rvStork = null;
    target.ivHeadimg = null;
    target.tvTeachername = null;
    target.tvFashcount = null;
    target.tvSubscribe = null;
    target.tvProfile = null;
    target.tvDanymic = null;
    target.tvCourse = null;
    target.tvLivecourse = null;
    target.tvStorkone = null;
    target.tvStorktimeone = null;
    target.tvStorkotwo = null;
    target.tvStorktimetwo = null;
    target.scrollindictor = null;
    target.llIndictor = null;
    target.llStrokeshowhide = null;
    target.ivLetter = null;
    target.tvTomark = null;
    target.llBottomtab = null;
    target.tvTopdanymic = null;
    target.tvTopcourse = null;
    target.tvToplivecourse = null;
    target.llTopindictor = null;
    target.scrolltopindictor = null;
    target.llToptab = null;
    target.scroll = null;
    target.ivToolbarheadimg = null;
    target.tvToolbarteachername = null;
    target.tvTopsubscribe = null;
    target.llToolbar = null;
    target.llShowtab = null;
    target.tvPortfolio = null;
    target.tvCultural = null;
    target.tvTopportfolio = null;
    target.tvTopcultural = null;
    target.llToservice = null;
    target.rlContent = null;
    target.tvDate = null;
    target.rlStork = null;

    // Each anonymous listener captures the final target, so clearing it stops the view from
    // keeping the activity reachable; the listener is cleared before the stored reference is
    // dropped, because afterwards the view can no longer be reached from here.
    tvSubscribeView.setOnClickListener(null);
    tvSubscribeView = null;
    tvDanymicView.setOnClickListener(null);
    tvDanymicView = null;
    tvCourseView.setOnClickListener(null);
    tvCourseView = null;
    tvLivecourseView.setOnClickListener(null);
    tvLivecourseView = null;
    ivLetterView.setOnClickListener(null);
    ivLetterView = null;
    tvTomarkView.setOnClickListener(null);
    tvTomarkView = null;
    tvTopdanymicView.setOnClickListener(null);
    tvTopdanymicView = null;
    tvTopcourseView.setOnClickListener(null);
    tvTopcourseView = null;
    tvToplivecourseView.setOnClickListener(null);
    tvToplivecourseView = null;
    tvTopsubscribeView.setOnClickListener(null);
    tvTopsubscribeView = null;
    tvPortfolioView.setOnClickListener(null);
    tvPortfolioView = null;
    tvCulturalView.setOnClickListener(null);
    tvCulturalView = null;
    tvTopportfolioView.setOnClickListener(null);
    tvTopportfolioView = null;
    tvTopculturalView.setOnClickListener(null);
    tvTopculturalView = null;
    llToserviceView.setOnClickListener(null);
    llToserviceView = null;
    // These views never had activity fields, so the stored references are the only way to clear
    // their listeners, and they must be handled here like the ones above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    llStrokeView.setOnClickListener(null);
    llStrokeView = null;
    clickViewOne.setOnClickListener(null);
    clickViewOne = null;
    ivToolbarshareView.setOnClickListener(null);
    ivToolbarshareView = null;
    llStorkchosebydateView.setOnClickListener(null);
    llStorkchosebydateView = null;
    llShadowView.setOnClickListener(null);
    llShadowView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    // The last listener is cleared; every stored View is now null, and only a new binding can wire
    // this activity again.
    llShareView.setOnClickListener(null);
    llShareView = null;
  }
}
