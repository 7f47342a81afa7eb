package app.core2;

import com.google.android.gms.tasks.OnFailureListener;

public final class FailureCallback implements OnFailureListener {
    final public int kind;
    final public LocationHolder target;

    public FailureCallback(LocationHolder locationHolder, int kind) {
        this.kind = kind;
        this.target = locationHolder;
    }

    @Override
    public final void onFailure(Exception exception) {
        switch(this.kind) {
            case 0:
                this.target.setLocation(null);
                return;
            default:
                this.target.setLocation(null);
                return;
        }
    }
}
