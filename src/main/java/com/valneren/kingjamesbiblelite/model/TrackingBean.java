/*
 * Bean of four package-private String fields, exposed through public getters and setters that
 * store and return values unchanged.
 */
package com.valneren.kingjamesbiblelite.model;

public class TrackingBean {

    String tracking_action;
    String topic_name;
    /**
     * Date and time are separate strings with no format enforced here; the setters take any value,
     * including null.
     */
    String reading_date;
    String reading_time;

    public String getTracking_action() {
        return tracking_action;
    }

    public void setTracking_action(String tracking_action) {
        this.tracking_action = tracking_action;
    }

    public String getTopic_name() {
        return topic_name;
    }

    public void setTopic_name(String topic_name) {
        this.topic_name = topic_name;
    }

    public String getReading_date() {
        return reading_date;
    }

    public void setReading_date(String reading_date) {
        this.reading_date = reading_date;
    }

    public String getReading_time() {
        return reading_time;
    }

    public void setReading_time(String reading_time) {
        this.reading_time = reading_time;
    }
}
