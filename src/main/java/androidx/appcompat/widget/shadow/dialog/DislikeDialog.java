package androidx.appcompat.widget.shadow.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;

import java.util.ArrayList;
import java.util.List;

/**
 * Own dislike dialog for express ads: lists the ad's dislike reasons and reports the one picked.
 */
public class DislikeDialog extends TTDislikeDialogAbstract {

    private final List<FilterWord> words;
    private OnDislikeItemClick onDislikeItemClick;

    /**
     * Words must not be null, and must not change after onCreate, since clicks index into it by
     * row position.
     */
    public DislikeDialog(Context context, List<FilterWord> words) {
        super(context);
        this.words = words;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Names are added in the order of words, so list row n is words.get(n).
        List<String> names = new ArrayList<>();
        for (FilterWord word : words) {
            names.add(word.getName());
        }
        ListView listView = new ListView(getContext());
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The dialog closes before the listener runs, so the listener may open another dialog
            // or view.
            dismiss();
            // Without a listener a pick only closes the dialog.
            if (onDislikeItemClick != null) {
                onDislikeItemClick.onItemClick(words.get(position));
            }
        });
        setContentView(listView);
    }

    public void setOnDislikeItemClick(OnDislikeItemClick onDislikeItemClick) {
        this.onDislikeItemClick = onDislikeItemClick;
    }

    public interface OnDislikeItemClick {
        void onItemClick(FilterWord filterWord);
    }
}
