// Small working replacement for IndexableRecyclerView's adapter (me.yokeyword:
// indexablerecyclerview, not served): sorts the entities by the pinyin of their index field
// (TinyPinyin replacement) into A-Z sections and "#", and shows a title row above each section.
package me.yokeyword.indexablerv;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.github.promeg.pinyinhelper.Pinyin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Gives each entity a lower-cased pinyin of its trimmed index field and sorts positions by first
 * letter A to Z, with "#" last for empty fields and letters outside A to Z; within a section the
 * order is the input order under MODE_FAST, as the sort is stable, and the whole pinyin otherwise.
 * rows mixes String titles with entities, and originals holds each entity's index in the given
 * list, or -1 for a title; the layout reads titles() and positionOfTitle() from rows.
 */
public abstract class IndexableAdapter<T extends IndexableEntity> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_TITLE = 0, TYPE_CONTENT = 1;
    private final List<Object> rows = new ArrayList<>();
    private final List<Integer> originals = new ArrayList<>();
    private OnItemContentClickListener<T> onItemContentClickListener;
    int compareMode = IndexableLayout.MODE_FAST;

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    public void setOnItemContentClickListener(OnItemContentClickListener<T> listener) {
        onItemContentClickListener = listener;
    }

    private static String indexOf(String pinyin) {
        char c = pinyin.isEmpty() ? '#' : Character.toUpperCase(pinyin.charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }

    public void setDatas(final List<T> datas, IndexCallback<T> callback) {
        final List<String> pinyins = new ArrayList<>();
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            String field = datas.get(i).getFieldIndexBy();
            // lower case, as the app's search compares it with a lower-cased keyword
            String pinyin = Pinyin.toPinyin(field == null ? "" : field.trim(), "").toLowerCase(java.util.Locale.ROOT);
            datas.get(i).setFieldPinyinIndexBy(pinyin);
            pinyins.add(pinyin);
            order.add(i);
        }
        Collections.sort(order, new Comparator<Integer>() {
            @Override
            public int compare(Integer a, Integer b) {
                String ia = indexOf(pinyins.get(a)), ib = indexOf(pinyins.get(b));
                if (!ia.equals(ib)) {
                    return ia.equals("#") ? 1 : ib.equals("#") ? -1 : ia.compareTo(ib);
                }
                return compareMode == IndexableLayout.MODE_FAST ? 0 : pinyins.get(a).compareTo(pinyins.get(b));
            }
        });
        rows.clear();
        originals.clear();
        List<T> sorted = new ArrayList<>();
        String last = null;
        for (int i : order) {
            String index = indexOf(pinyins.get(i));
            if (!index.equals(last)) {
                last = index;
                rows.add(index);
                originals.add(-1);
            }
            rows.add(datas.get(i));
            originals.add(i);
            sorted.add(datas.get(i));
        }
        notifyDataSetChanged();
        if (callback != null) {
            callback.onFinished(sorted);
        }
    }

    List<String> titles() {
        List<String> titles = new ArrayList<>();
        for (Object row : rows) {
            if (row instanceof String) {
                titles.add((String) row);
            }
        }
        return titles;
    }

    int positionOfTitle(String title) {
        return rows.indexOf(title);
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position) instanceof String ? TYPE_TITLE : TYPE_CONTENT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_TITLE) {
            return onCreateTitleViewHolder(parent);
        }
        final RecyclerView.ViewHolder holder = onCreateContentViewHolder(parent);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressWarnings("unchecked")
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (onItemContentClickListener != null && position != RecyclerView.NO_POSITION) {
                    onItemContentClickListener.onItemClick(v, originals.get(position), position, (T) rows.get(position));
                }
            }
        });
        return holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (rows.get(position) instanceof String) {
            onBindTitleViewHolder(holder, (String) rows.get(position));
        } else {
            onBindContentViewHolder(holder, (T) rows.get(position));
        }
    }

    public interface OnItemContentClickListener<T> {
        void onItemClick(View v, int originalPosition, int currentPosition, T entity);
    }

    public interface IndexCallback<T> {
        void onFinished(List<T> datas);
    }
}
