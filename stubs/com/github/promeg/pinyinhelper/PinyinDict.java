// Small working replacement for TinyPinyin's dictionary type (com.github.promeg:tinypinyin, not
// served): words whose reading differs from the characters' usual one.
package com.github.promeg.pinyinhelper;

import java.util.Set;

public interface PinyinDict {
    Set<String> words();

    String[] toPinyin(String word);
}
