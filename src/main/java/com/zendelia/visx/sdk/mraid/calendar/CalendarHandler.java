/*
 * Builds an Android calendar insert intent from MRAID event fields and launches it. The
 * constructor stores the fields and immediately calls createCalendarEvent. That method checks that
 * some activity can handle the insert, copies the non-empty text fields, converts the start, end
 * and recurrence strings through CalendarParser, and starts the activity. A parse failure reports
 * an error event to the ad's web view and drops the event without opening the calendar.
 */
package com.zendelia.visx.sdk.mraid.calendar;

import android.content.Context;
import android.content.Intent;
import android.provider.CalendarContract;
import android.text.TextUtils;
import android.util.Log;

import com.safedk.android.utils.Logger;
import com.zendelia.visx.sdk.VisxAdSDKManager;

import java.text.ParseException;

public class CalendarHandler {

    public final VisxAdSDKManager manager;
    public final String description;
    public final String location;
    public final String title;
    public final String startTime;
    public final String endTime;
    public final String eventStatus;
    public final String transparency;
    public final String recurrenceExpiration;
    public final String attendees;

    /**
     * url is accepted but not stored, and constructing the handler is enough to open the calendar,
     * so callers need no further call.
     */
    public CalendarHandler(VisxAdSDKManager manager, final String url,
                    String description,
                    String location,
                    String title,
                    String startTime,
                    String endTime,
                    String eventStatus,
                    String transparency,
                    String recurrenceExpiration,
                    String attendees) {

        this.manager = manager;
        this.description = description;
        this.location = location;
        this.title = title;
        this.startTime = startTime;
        this.endTime = endTime;
        this.eventStatus = eventStatus;
        this.transparency = transparency;
        this.recurrenceExpiration = recurrenceExpiration;
        this.attendees = attendees;
        createCalendarEvent();
    }


    public final void createCalendarEvent() {

        Intent intent = new Intent(Intent.ACTION_INSERT).setData(CalendarContract.Events.CONTENT_URI);
        // Without an activity for ACTION_INSERT on the events URI, startActivity would throw, so
        // the else branch only logs a warning.
        boolean isIntentSafe = intent.resolveActivity(manager.context.getPackageManager()) != null;
        if (isIntentSafe) {
            if (!TextUtils.isEmpty(location)) {
                intent.putExtra(CalendarContract.Events.EVENT_LOCATION, location);
            }
            if (!TextUtils.isEmpty(title)) {
                intent.putExtra(CalendarContract.Events.TITLE, title);
            }
            if (!TextUtils.isEmpty(description)) {
                intent.putExtra(CalendarContract.Events.DESCRIPTION, description);
            }
            // A start time is required. When it is empty the method returns quietly, with no error
            // event and no activity started.
            if (TextUtils.isEmpty(startTime)) {
                return;
            }
            try {
                // Parsed dates are passed as epoch milliseconds, the unit the begin and end time
                // extras take.
                long startMsec = CalendarParser.parseDate(startTime).getTime();
                intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startMsec);
            } catch (ParseException e) {
                manager.visxAdView.fireErrorEvent("Date format for start time is invalid.", "createCalendarEvent");
                return;
            }
            // The end time is optional and is set only when given. A bad end time still aborts the
            // whole event, even when the start time parsed.
            if (!TextUtils.isEmpty(endTime)) {
                try {
                    long endMsec = CalendarParser.parseDate(endTime).getTime();
                    intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endMsec);
                } catch (ParseException e) {
                    manager.visxAdView.fireErrorEvent("Date format for end time is invalid.", "createCalendarEvent");
                    return;
                }
            }
            // Only tentative, confirmed and cancelled map to a status. Pending or any other value
            // leaves STATUS unset; for example, eventStatus "busy" adds no extra.
            if (!TextUtils.isEmpty(eventStatus) && !eventStatus.equals("pending")) {
                if (eventStatus.equals("tentative")) {
                    intent.putExtra(CalendarContract.Events.STATUS, CalendarContract.Events.STATUS_TENTATIVE);
                } else if (eventStatus.equals("confirmed")) {
                    intent.putExtra(CalendarContract.Events.STATUS, CalendarContract.Events.STATUS_CONFIRMED);
                } else if (eventStatus.equals("cancelled")) {
                    intent.putExtra(CalendarContract.Events.STATUS, CalendarContract.Events.STATUS_CANCELED);
                }
            }
            if (!TextUtils.isEmpty(transparency)) {
                // Only "transparent" marks the event as free; any other value leaves AVAILABILITY
                // unset.
                if (transparency.equals("transparent")) {
                    intent.putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_FREE);
                }
            }
            if (!TextUtils.isEmpty(recurrenceExpiration)) {
                try {
                    // CalendarParser turns the expiration string into an RRULE value, and its
                    // ParseException aborts the event just like a bad date.
                    final String recurrenceStr = CalendarParser.parseRecurrenceRule(recurrenceExpiration);
                    intent.putExtra(CalendarContract.Events.RRULE, recurrenceStr);
                } catch (ParseException e) {
                    manager.visxAdView.fireErrorEvent("Date format for recurrence expiration date is invalid.", "createCalendarEvent");
                    return;
                }
            }
            if (!TextUtils.isEmpty(attendees)) {
                // attendees are not passed to the calendar intent
            }
            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(manager.context, intent);
        } else {
            Log.w("VISX_SDK --->", "Calendar Application NOT found on device!");
        }
    }

    /**
     * Logs the call through the SafeDK Logger, then starts the activity with the given context. A
     * null intent is dropped without starting anything.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
