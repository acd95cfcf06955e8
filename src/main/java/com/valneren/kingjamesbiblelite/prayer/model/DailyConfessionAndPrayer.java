package com.valneren.kingjamesbiblelite.prayer.model;

import java.io.Serializable;

/**
 * One prayer or confession of the shipped list; passed to the detail screen as the "detail_data"
 * extra. dc_date is Unix seconds as text, dc_content may hold HTML.
 */
public class DailyConfessionAndPrayer implements Serializable {
    /**
     * Every field must stay Serializable, since the whole object is passed as an intent extra.
     */
    public String dc_title;
    public String dc_date;
    public String dc_content;
}
