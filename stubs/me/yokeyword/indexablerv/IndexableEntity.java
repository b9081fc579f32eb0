// Small working replacement for IndexableRecyclerView's entity type (me.yokeyword:
// indexablerecyclerview, not served).
package me.yokeyword.indexablerv;

public interface IndexableEntity {
    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    void setFieldPinyinIndexBy(String pinyin);
}
