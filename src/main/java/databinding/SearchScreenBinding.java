package databinding;

import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of the search layout (R.layout.search), built by SearchActivity: the query input, the
 * result list, the no-match text and the error message.
 */
public final class SearchScreenBinding {
    public final ConstraintLayout root;
    public final EditText searchInput;
    public final RecyclerView resultsList;
    public final TextView emptyView;
    public final TextView messageText;

    /**
     * Holds the views as passed, with no lookup or null check. emptyView and messageText are
     * separate TextViews and can be shown independently.
     */
    public SearchScreenBinding(ConstraintLayout root, EditText searchInput, RecyclerView resultsList, TextView emptyView, TextView messageText) {
        this.root = root;
        this.searchInput = searchInput;
        this.resultsList = resultsList;
        this.emptyView = emptyView;
        this.messageText = messageText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
