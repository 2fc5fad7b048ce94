/*
 * Adds an integer proMs to Content and orders instances by it, smallest first: compareTo subtracts
 * the two values, so 100 against 250 gives -150. toString adds proMs as a quoted field, as in
 * {"Content":"a","pro_ms":"100"}.
 */
package sg.bigo.ads.core.content;

import androidx.annotation.NonNull;

public final class TimedContent extends Content implements Comparable<TimedContent> {
    public final int proMs;

    public TimedContent(@NonNull String content, int proMs) {
        super(content);
        this.proMs = proMs;
    }

    @Override
    public int compareTo(@NonNull TimedContent other) {
        return this.proMs - other.proMs;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("{\"Content\":\"").append(content)
                .append("\",\"pro_ms\":\"").append(proMs).append("\"}");
        return builder.toString();
    }
}
