/*
 * Holds one accident report as plain strings, kept exactly as they were passed in.
 * ReportListAdapter reads the fields to fill a row and forwards them as Intent extras to
 * ReportDetailActivity. The completed flag is compared as the text "1" or "0". The lat and lng
 * values must parse as numbers, or the detail map fails.
 */
package com.telletia.agent;

public class ReportListModel {
    String accident_id,reporterName,reportDescription,reportDate,reportPhone,reportIcon,completed,reportedTo,lat,lng;


    /**
     * reportedTo is the last parameter and comes after lat and lng, unlike the order the fields
     * are declared in. Callers must pass arguments in parameter order.
     */
    public ReportListModel(String accident_id,
                           String reporterName,
                           String reportDescription,
                           String reportDate,
                           String reportPhone,
                           String reportIcon,
                           String completed,String lat,String lng,String reportedTo){
        this.accident_id=accident_id;
        this.reporterName=reporterName;
        this.reportDescription=reportDescription;
        this.reportDate=reportDate;
        this.reportPhone=reportPhone;
        this.reportIcon=reportIcon;
        this.completed=completed;
        this.reportedTo=reportedTo;
        this.lat=lat;
        this.lng=lng;


    }

    public String getAccident_id() {
        return accident_id;
    }

    public void setAccident_id(String accident_id) {
        this.accident_id = accident_id;
    }

    public String getReporterName() {
        return reporterName;
    }

    public void setReporterName(String reporterName) {
        this.reporterName = reporterName;
    }

    public String getReportDescription() {
        return reportDescription;
    }

    public void setReportDescription(String reportDescription) {
        this.reportDescription = reportDescription;
    }

    public String getReportDate() {
        return reportDate;
    }

    public void setReportDate(String reportDate) {
        this.reportDate = reportDate;
    }

    public String getReportPhone() {
        return reportPhone;
    }

    public void setReportPhone(String reportPhone) {
        this.reportPhone = reportPhone;
    }

    public String getReportIcon() {
        return reportIcon;
    }

    public void setReportIcon(String reportIcon) {
        this.reportIcon = reportIcon;
    }

    /**
     * The adapter treats "1" as completed and "0" as pending. Other values get no tint.
     */
    public String getCompleted() {
        return completed;
    }

    public void setCompleted(String completed) {
        this.completed = completed;
    }

    /**
     * ReportDetailActivity parses this with Float.parseFloat, so it must be numeric text.
     */
    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getReportedTo() {
        return reportedTo;
    }

    public void setReportedTo(String reportedTo) {
        this.reportedTo = reportedTo;
    }
}
