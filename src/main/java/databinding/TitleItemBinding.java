package databinding;

import android.widget.TextView;

/**
 * The view of the title-only search row (R.layout.osyoylamyjdamhwq), built by TitleItemViewHolder.
 */
public final class TitleItemBinding {
    public final TextView txtTitle;

    /**
     * The row has only this text. The constructor checks nothing.
     */
    public TitleItemBinding(TextView txtTitle) {
        this.txtTitle = txtTitle;
    }
}
