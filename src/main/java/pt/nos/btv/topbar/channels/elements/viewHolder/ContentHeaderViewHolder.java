/*
 * Holds one header row of the channel list and shows two upper-cased strings from a ContentHeader:
 * its top string and a date string built with the item view's context. The constructor binds the
 * views before anything else, so bind can be called any time after construction.
 */
package pt.nos.btv.topbar.channels.elements.viewHolder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import pt.nos.btv.R;
import pt.nos.btv.basicElements.NosTextView;
import pt.nos.btv.topbar.channels.elements.ContentHeader;

public class ContentHeaderViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.time_name) NosTextView timeName;
    @BindView(R.id.time_date) NosTextView timeDate;

    private final Context context;

    public ContentHeaderViewHolder(View itemView) {
        super(itemView);
        // The context comes from the item view and is kept because getDateString needs it on every
        // bind.
        context=itemView.getContext();
        ButterKnife.bind(this,itemView);

    }

    /**
     * Bind a content header
     * @param contentHeader
     */
    public void bind(ContentHeader contentHeader) {
        timeName.setText(contentHeader.getTopString().toUpperCase());
        timeDate.setText(contentHeader.getDateString(context).toUpperCase());
    }
}
