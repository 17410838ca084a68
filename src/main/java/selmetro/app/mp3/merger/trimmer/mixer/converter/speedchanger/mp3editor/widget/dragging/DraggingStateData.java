/*
 * Immutable value pairing a drag state with the x and y touch position where it was seen;
 * equality, hashing and text form all cover these three fields.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.widget.dragging;

import common.helpers.CommandSteps;

public final class DraggingStateData {
    public final DragState draggingState;
    public final float motionX;
    public final float motionY;

    public DraggingStateData(DragState draggingState, float motionX, float motionY) {
        // A null state is rejected here, so equals and hashCode use draggingState without null
        // checks.
        java.util.Objects.requireNonNull(draggingState, "draggingState");
        this.draggingState = draggingState;
        this.motionX = motionX;
        this.motionY = motionY;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DraggingStateData)) {
            return false;
        }
        DraggingStateData other = (DraggingStateData) o;
        if (this.draggingState != other.draggingState) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, in line with
        // floatToIntBits in hashCode, so equal objects hash alike.
        if (Float.compare(this.motionX, other.motionX) != 0) {
            return false;
        }
        if (Float.compare(this.motionY, other.motionY) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next field: with a state hash of 1 and both
        // coordinates 0.0f (bits 0), this gives 31, then 961, then 961.
        int hash = this.draggingState.hashCode() * 31;
        int hash1 = (Float.floatToIntBits(this.motionX) + hash) * 31;
        return Float.floatToIntBits(this.motionY) + hash1;
    }

    @Override
    public String toString() {
        StringBuilder sb = CommandSteps.newStringBuilder("DraggingStateData(draggingState=");
        sb.append(this.draggingState);
        sb.append(", motionX=");
        sb.append(this.motionX);
        sb.append(", motionY=");
        sb.append(this.motionY);
        sb.append(')');
        return sb.toString();
    }
}
