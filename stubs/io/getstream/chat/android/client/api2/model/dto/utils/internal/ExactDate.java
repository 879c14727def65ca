// Stands in for the chat SDK's ExactDate.
package io.getstream.chat.android.client.api2.model.dto.utils.internal;

import java.util.Date;

/** A date together with the exact text it was read from. */
public final class ExactDate {
    public final Date date;
    public final String rawDate;

    public ExactDate(Date date, String rawDate) {
        this.date = date;
        this.rawDate = rawDate;
    }
}
