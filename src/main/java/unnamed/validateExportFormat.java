package unnamed;

import android.view.View;

/** The owner of a wheel: the view hosting it, whose root takes the listener when no node is attached. */
public final class validateExportFormat {
    public final View hostView;

    public validateExportFormat(View hostView) {
        this.hostView = hostView;
    }

    public DnsEvent host() {
        return new DnsEvent(hostView);
    }
}
