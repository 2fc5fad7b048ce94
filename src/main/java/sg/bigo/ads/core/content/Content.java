/*
 * Holds an immutable text value with mutable enabled and legacy flags; the byte-taking constructor
 * marks it legacy whatever byte is given, and toString renders content a as {"Content":"a"}.
 */
package sg.bigo.ads.core.content;

import androidx.annotation.NonNull;

public class Content {
    public final String content;
    public boolean enabled;
    public boolean legacy = false;
    private boolean active = true;

    public Content(@NonNull String content) {
        this.content = content;
    }

    public Content(@NonNull String content, byte legacy) {
        this(content);
        this.legacy = true;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("{\"Content\":\"").append(content).append("\"}");
        return builder.toString();
    }
}
