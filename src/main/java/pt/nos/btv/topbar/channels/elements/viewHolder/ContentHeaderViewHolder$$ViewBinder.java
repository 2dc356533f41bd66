/*
 * Wires the two header text views of a ContentHeaderViewHolder to the views with ids time_name and
 * time_date, and returns an unbinder that later sets both fields back to null. bind must finish
 * before the holder reads its fields, and the returned unbinder can be used only once.
 */
package pt.nos.btv.topbar.channels.elements.viewHolder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import pt.nos.btv.R;
import pt.nos.btv.basicElements.NosTextView;

public class ContentHeaderViewHolder$$ViewBinder<T extends ContentHeaderViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the given description when the id is missing, and castView fails
    // when the view is not a NosTextView, so a mismatched layout stops binding here.
    view = finder.findRequiredView(source, R.id.time_name, "field 'timeName'");
    target.timeName = finder.castView(view, R.id.time_name, "field 'timeName'");
    view = finder.findRequiredView(source, R.id.time_date, "field 'timeDate'");
    target.timeDate = finder.castView(view, R.id.time_date, "field 'timeDate'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ContentHeaderViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.timeName = null;
      target.timeDate = null;
    }
  }
}
