// Stand-in for the EPUB reader's com.gallelio.Config: the reader's settings (reading mode and
// font size), passed between screens as a Parcelable.
package com.gallelio;

import android.os.Parcel;
import android.os.Parcelable;

public class Config implements Parcelable {

    /** Page colour schemes of the reader. */
    public enum ModeType {
        DAY_MODE,
        NIGHT_MODE,
        EYE_PROTECTION_MODE,
        PROTECTED_MODE
    }

    public static final int DEFAULT_FONT_SIZE = 2;

    private ModeType modeType = ModeType.DAY_MODE;
    private int fontSize = DEFAULT_FONT_SIZE;

    public Config() {
    }

    protected Config(Parcel in) {
        String mode = in.readString();
        modeType = mode != null ? ModeType.valueOf(mode) : ModeType.DAY_MODE;
        fontSize = in.readInt();
    }

    public ModeType getModeType() {
        return modeType;
    }

    public Config setModeType(ModeType modeType) {
        this.modeType = modeType != null ? modeType : ModeType.DAY_MODE;
        return this;
    }

    /** Font size step, 0 (smallest) to 4 (largest). */
    public int getFontSize() {
        return fontSize;
    }

    public Config setFontSize(int fontSize) {
        this.fontSize = Math.max(0, Math.min(4, fontSize));
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(modeType.name());
        dest.writeInt(fontSize);
    }

    public static final Creator<Config> CREATOR = new Creator<Config>() {
        @Override
        public Config createFromParcel(Parcel in) {
            return new Config(in);
        }

        @Override
        public Config[] newArray(int size) {
            return new Config[size];
        }
    };

    @Override
    public String toString() {
        return "Config{modeType=" + modeType + ", fontSize=" + fontSize + "}";
    }
}
