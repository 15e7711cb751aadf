/*
 * Carries six theme details across a Parcel. writeToParcel writes five strings, then the download
 * count. CREATOR reads them back in the same order. Adding or reordering a field needs the same
 * change in both places.
 */
package com.midelia.theme;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The theme's details, as the detail callback carries them.
 */
public final class ThemeModel implements Parcelable {
    String title;
    String author;
    String category;
    String date;
    String description;
    int downloads;

    public ThemeModel(String title, String author, String category, String date, String description, int downloads) {
        this.title = title;
        this.author = author;
        this.category = category;
        this.date = date;
        this.description = description;
        this.downloads = downloads;
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are among the written values.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(author);
        dest.writeString(category);
        dest.writeString(date);
        dest.writeString(description);
        dest.writeInt(downloads);
    }

    public static final Creator<ThemeModel> CREATOR = new Creator<ThemeModel>() {
        @Override
        public ThemeModel createFromParcel(Parcel in) {
            // Java evaluates arguments from left to right, so the reads match the written order
            // and land in the constructor's title, author, category, date, description, downloads
            // order.
            return new ThemeModel(in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readInt());
        }

        @Override
        public ThemeModel[] newArray(int size) {
            return new ThemeModel[size];
        }
    };
}
