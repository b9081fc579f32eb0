// Small working replacement for TinyPinyin's Chinese city lexicon (com.github.promeg:
// tinypinyin-lexicons-android-cncity, not served): the readings of city names whose characters
// are usually read otherwise.
package com.github.promeg.tinypinyin.lexicons.android.cncity;

import android.content.Context;

import com.github.promeg.pinyinhelper.PinyinDict;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class CnCityDict implements PinyinDict {
    private static final String[] ENTRIES = {
            "重庆", "CHONG QING", "长沙", "CHANG SHA", "长春", "CHANG CHUN", "长治", "CHANG ZHI",
            "厦门", "XIA MEN", "蚌埠", "BENG BU", "六安", "LU AN", "丽水", "LI SHUI", "丽江", "LI JIANG",
            "乐山", "LE SHAN", "东莞", "DONG GUAN", "亳州", "BO ZHOU", "台州", "TAI ZHOU", "大理", "DA LI",
            "朝阳", "CHAO YANG", "菏泽", "HE ZE", "尉氏", "YU SHI", "单县", "SHAN XIAN"};
    private static CnCityDict instance;
    private final Map<String, String[]> words = new HashMap<>();

    private CnCityDict() {
        for (int i = 0; i < ENTRIES.length; i += 2) {
            words.put(ENTRIES[i], ENTRIES[i + 1].split(" "));
        }
    }

    /**
     * The context is unused, and only the few names above are known, while the library reads a
     * much longer city list from the app's assets through that context.
     */
    public static synchronized CnCityDict getInstance(Context context) {
        if (instance == null) {
            instance = new CnCityDict();
        }
        return instance;
    }

    @Override
    public Set<String> words() {
        return words.keySet();
    }

    @Override
    public String[] toPinyin(String word) {
        return words.get(word);
    }
}
