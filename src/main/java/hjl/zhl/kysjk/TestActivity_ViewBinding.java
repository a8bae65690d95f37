/*
 * Connects TestActivity's annotated fields and its click handler to the inflated layout. The
 * constructor looks up each id under the given root view, casts it to the field's type and stores
 * it in the target. For each of the thirteen buttons it also attaches a debouncing click listener
 * that forwards to target.onViewClicked, which then switches on the view id. Each button view is
 * kept here as well, so unbind can detach its listener. unbind nulls every bound field and
 * listener and may run only once.
 */
package hjl.zhl.kysjk;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TestActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private TestActivity target;

  /**
   * Held only so unbind can remove this button's click listener; every viewBtn field below serves
   * the same purpose for its button.
   */
  private View viewBtnC11;

  private View viewBtnC21;

  private View viewBtnA11;

  private View viewBtnA21;

  private View viewBtnB11;

  private View viewBtnB21;

  private View viewBtnC14;

  private View viewBtnC24;

  private View viewBtnA14;

  private View viewBtnA24;

  private View viewBtnB14;

  private View viewBtnB24;

  private View viewBtnTu;

  @UiThread
  public TestActivity_ViewBinding(TestActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set;
    // TestActivity calls ButterKnife.bind after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestActivity_ViewBinding(final TestActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description in its message if the id is not found under source, so a layout
    // that lacks the button fails here rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.btn_c1_1, "field 'btnC11' and method 'onViewClicked'");
    // The cast fails with a message naming the field if the view is not a TextView.
    target.btnC11 = Utils.castView(view, R.id.btn_c1_1, "field 'btnC11'", TextView.class);
    viewBtnC11 = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it after the
    // first one, which helps keep a quick double tap from opening two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The same lookup, cast, store and listener steps repeat for each remaining button, and all of
    // them forward to one handler.
    view = Utils.findRequiredView(source, R.id.btn_c2_1, "field 'btnC21' and method 'onViewClicked'");
    target.btnC21 = Utils.castView(view, R.id.btn_c2_1, "field 'btnC21'", TextView.class);
    viewBtnC21 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_a1_1, "field 'btnA11' and method 'onViewClicked'");
    target.btnA11 = Utils.castView(view, R.id.btn_a1_1, "field 'btnA11'", TextView.class);
    viewBtnA11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_a2_1, "field 'btnA21' and method 'onViewClicked'");
    target.btnA21 = Utils.castView(view, R.id.btn_a2_1, "field 'btnA21'", TextView.class);
    viewBtnA21 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_b1_1, "field 'btnB11' and method 'onViewClicked'");
    target.btnB11 = Utils.castView(view, R.id.btn_b1_1, "field 'btnB11'", TextView.class);
    viewBtnB11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_b2_1, "field 'btnB21' and method 'onViewClicked'");
    target.btnB21 = Utils.castView(view, R.id.btn_b2_1, "field 'btnB21'", TextView.class);
    viewBtnB21 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_c1_4, "field 'btnC14' and method 'onViewClicked'");
    target.btnC14 = Utils.castView(view, R.id.btn_c1_4, "field 'btnC14'", TextView.class);
    viewBtnC14 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_c2_4, "field 'btnC24' and method 'onViewClicked'");
    target.btnC24 = Utils.castView(view, R.id.btn_c2_4, "field 'btnC24'", TextView.class);
    viewBtnC24 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_a1_4, "field 'btnA14' and method 'onViewClicked'");
    target.btnA14 = Utils.castView(view, R.id.btn_a1_4, "field 'btnA14'", TextView.class);
    viewBtnA14 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_a2_4, "field 'btnA24' and method 'onViewClicked'");
    target.btnA24 = Utils.castView(view, R.id.btn_a2_4, "field 'btnA24'", TextView.class);
    viewBtnA24 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_b1_4, "field 'btnB14' and method 'onViewClicked'");
    target.btnB14 = Utils.castView(view, R.id.btn_b1_4, "field 'btnB14'", TextView.class);
    viewBtnB14 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_b2_4, "field 'btnB24' and method 'onViewClicked'");
    target.btnB24 = Utils.castView(view, R.id.btn_b2_4, "field 'btnB24'", TextView.class);
    viewBtnB24 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // btn_tu uses the same handler, whose switch sends it to TuPianActivity instead of
    // MainActivity.
    view = Utils.findRequiredView(source, R.id.btn_tu, "field 'btnTu' and method 'onViewClicked'");
    target.btnTu = Utils.castView(view, R.id.btn_tu, "field 'btnTu'", TextView.class);
    viewBtnTu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // bannerTest has no click handler, so it is only looked up and cast, with no view kept for
    // unbind.
    target.bannerTest = Utils.findRequiredViewAsType(source, R.id.banner_test, "field 'bannerTest'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestActivity target = this.target;
    // A second call finds target null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so this instance counts as unbound from here on.
    this.target = null;

    // Nulling the activity's fields releases its references to the layout's views.
    target.btnC11 = null;
    target.btnC21 = null;
    target.btnA11 = null;
    target.btnA21 = null;
    target.btnB11 = null;
    target.btnB21 = null;
    target.btnC14 = null;
    target.btnC24 = null;
    target.btnA14 = null;
    target.btnA24 = null;
    target.btnB14 = null;
    target.btnB24 = null;
    target.btnTu = null;
    target.bannerTest = null;

    // Detaching each listener drops the anonymous listener's reference to target; then the kept
    // view reference is dropped too.
    viewBtnC11.setOnClickListener(null);
    viewBtnC11 = null;
    viewBtnC21.setOnClickListener(null);
    viewBtnC21 = null;
    viewBtnA11.setOnClickListener(null);
    viewBtnA11 = null;
    viewBtnA21.setOnClickListener(null);
    viewBtnA21 = null;
    viewBtnB11.setOnClickListener(null);
    viewBtnB11 = null;
    viewBtnB21.setOnClickListener(null);
    viewBtnB21 = null;
    viewBtnC14.setOnClickListener(null);
    viewBtnC14 = null;
    viewBtnC24.setOnClickListener(null);
    viewBtnC24 = null;
    viewBtnA14.setOnClickListener(null);
    viewBtnA14 = null;
    viewBtnA24.setOnClickListener(null);
    viewBtnA24 = null;
    viewBtnB14.setOnClickListener(null);
    viewBtnB14 = null;
    viewBtnB24.setOnClickListener(null);
    viewBtnB24 = null;
    viewBtnTu.setOnClickListener(null);
    viewBtnTu = null;
  }
}
