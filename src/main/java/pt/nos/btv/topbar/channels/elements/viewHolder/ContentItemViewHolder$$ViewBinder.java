/*
 * Binds every view of a ContentItemViewHolder by id, covering both its normal row and its
 * now-airing card. Clicks on normalContentItem, nowPoster and play_btn go to the holder's onClick
 * through debouncing listeners. Each of these three clickable views is also kept on the returned
 * unbinder. On unbind, the unbinder removes those three listeners and nulls every bound field.
 * Binding must finish before the holder is shown, and unbind can run only once, because it clears
 * its own target reference.
 */
package pt.nos.btv.topbar.channels.elements.viewHolder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import pt.nos.btv.R;
import pt.nos.btv.basicElements.ActionButton;
import pt.nos.btv.basicElements.NosTextView;
import pt.nos.btv.basicElements.TimeProgressBar;

public class ContentItemViewHolder$$ViewBinder<T extends ContentItemViewHolder> implements ViewBinder<T> {
  /**
   * Each findRequiredView and castView pair resolves one id in source and assigns it to the
   * matching field. The string is used only in the error raised for a missing view or a wrong
   * type, so a layout lacking any of these ids stops binding here.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be stored on it as soon as it
    // is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.time_relative, "field 'timeRelative'");
    target.timeRelative = finder.castView(view, R.id.time_relative, "field 'timeRelative'");
    view = finder.findRequiredView(source, R.id.time_hour, "field 'timeHour'");
    target.timeHour = finder.castView(view, R.id.time_hour, "field 'timeHour'");
    view = finder.findRequiredView(source, R.id.first_title, "field 'firstTitle'");
    target.firstTitle = finder.castView(view, R.id.first_title, "field 'firstTitle'");
    view = finder.findRequiredView(source, R.id.second_title, "field 'secondTitle'");
    target.secondTitle = finder.castView(view, R.id.second_title, "field 'secondTitle'");
    view = finder.findRequiredView(source, R.id.contentRestartIcon, "field 'contentRestartIcon'");
    target.contentRestartIcon = finder.castView(view, R.id.contentRestartIcon, "field 'contentRestartIcon'");
    view = finder.findRequiredView(source, R.id.contentRecordingIcon, "field 'contentRecordingIcon'");
    target.contentRecordingIcon = finder.castView(view, R.id.contentRecordingIcon, "field 'contentRecordingIcon'");
    view = finder.findRequiredView(source, R.id.firstItemElement, "field 'firstItemElement'");
    // firstItemElement is declared as a plain View, so it is assigned without a cast.
    target.firstItemElement = view;
    view = finder.findRequiredView(source, R.id.contentCell, "field 'contentCell'");
    target.contentCell = finder.castView(view, R.id.contentCell, "field 'contentCell'");
    view = finder.findRequiredView(source, R.id.normalContentItem, "field 'normalContentItem' and method 'onClick'");
    target.normalContentItem = finder.castView(view, R.id.normalContentItem, "field 'normalContentItem'");
    // The raw view is kept on the unbinder so that its listener can be cleared later without going
    // through the target's field.
    unbinder.normalContentItemView = view;
    // DebouncingOnClickListener ignores clicks that follow another click too closely, so a quick
    // double tap opens programme info or starts the stream once. The same wrapper is used for
    // nowPoster and play_btn.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.nowPoster, "field 'nowPoster' and method 'onClick'");
    target.nowPoster = finder.castView(view, R.id.nowPoster, "field 'nowPoster'");
    unbinder.nowPosterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.nowPbar, "field 'nowPbar'");
    target.nowPbar = finder.castView(view, R.id.nowPbar, "field 'nowPbar'");
    view = finder.findRequiredView(source, R.id.play_btn, "field 'playBtn' and method 'onClick'");
    target.playBtn = finder.castView(view, R.id.play_btn, "field 'playBtn'");
    unbinder.playBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.nowSecondTitle, "field 'nowSecondTitle'");
    target.nowSecondTitle = finder.castView(view, R.id.nowSecondTitle, "field 'nowSecondTitle'");
    view = finder.findRequiredView(source, R.id.nowTitle, "field 'nowTitle'");
    target.nowTitle = finder.castView(view, R.id.nowTitle, "field 'nowTitle'");
    view = finder.findRequiredView(source, R.id.nowContentItem, "field 'nowContentItem'");
    target.nowContentItem = finder.castView(view, R.id.nowContentItem, "field 'nowContentItem'");
    view = finder.findRequiredView(source, R.id.timeCell, "field 'timeCell'");
    target.timeCell = finder.castView(view, R.id.timeCell, "field 'timeCell'");
    view = finder.findRequiredView(source, R.id.imageView3, "field 'imageView3'");
    target.imageView3 = finder.castView(view, R.id.imageView3, "field 'imageView3'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ContentItemViewHolder> implements Unbinder {
    private T target;

    /**
     * Set during bind for the three clickable views and read in unbind to detach their listeners.
     */
    View normalContentItemView;

    View nowPosterView;

    View playBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final, so cleanup can change only through unbind(T). Clearing target afterwards makes a
     * repeat call throw instead of touching the views twice.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed from the stored views before the matching fields are nulled, so those
     * views stop calling onClick on a holder whose fields are gone.
     */
    protected void unbind(T target) {
      target.timeRelative = null;
      target.timeHour = null;
      target.firstTitle = null;
      target.secondTitle = null;
      target.contentRestartIcon = null;
      target.contentRecordingIcon = null;
      target.firstItemElement = null;
      target.contentCell = null;
      normalContentItemView.setOnClickListener(null);
      target.normalContentItem = null;
      nowPosterView.setOnClickListener(null);
      target.nowPoster = null;
      target.nowPbar = null;
      playBtnView.setOnClickListener(null);
      target.playBtn = null;
      target.nowSecondTitle = null;
      target.nowTitle = null;
      target.nowContentItem = null;
      target.timeCell = null;
      target.imageView3 = null;
    }
  }
}
