package com.valneren.kingjamesbiblelite.ac;

import com.valneren.kingjamesbiblelite.devotion.DevotionArticle;

/**
 * What the devotion screens use of the old devotion reader: the kinds of devotion and the extra
 * info sent with a proposed text correction. The old reader screen itself is not in the tree.
 */
public class DevotionActivity {

    public enum DevotionKind {
        /**
         * name is the field below, not Enum.name(). The two agree only because the string matches
         * the constant.
         */
        ME_EN("ME_EN", "Morning & Evening");

        /** Key of this kind in the internal database, the download URL and the download broadcast. */
        public final String name;
        public final String title;

        DevotionKind(String name, String title) {
            this.name = name;
            this.title = title;
        }

        /** A not yet downloaded article of this kind for the date (yyyyMMdd). */
        public DevotionArticle getArticle(String date) {
            return new DevotionArticle(this, date, null, false);
        }

        /**
         * Returns null for an unknown name, so callers must check the result.
         */
        public static DevotionKind getByName(String name) {
            for (DevotionKind kind : values()) {
                if (kind.name.equals(name)) return kind;
            }
            return null;
        }
    }

    /** Sent as JSON with a proposed correction, to say which devotion it is about. */
    public static class PatchTextExtraInfoJson {
        public String type;
        public String kind;
        public String date;
    }
}
