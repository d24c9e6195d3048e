/*
 * Holds one promotion row as Room maps it: the image and link are fixed at construction, while id
 * stays 0 for a new item, which the insert turns into NULL.
 */
package model;

/**
 * A row of table_crossPromotion: an app's image (a drawable id) and its store link. id is given by
 * the table when the row is inserted.
 */
public final class PromoItem {
    public int id;
    public final int thumbnailImage;
    public final String appLink;

    public PromoItem(int thumbnailImage, String appLink) {
        this.thumbnailImage = thumbnailImage;
        this.appLink = appLink;
    }
}
