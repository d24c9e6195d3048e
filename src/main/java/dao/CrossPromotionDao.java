/*
 * Declares a batch insert of PromoItem rows and a read of every row; CrossPromotionDaoImpl runs
 * both on Room.
 */
package dao;

import java.util.List;

import model.PromoItem;

public interface CrossPromotionDao {
    void insertAll(List<PromoItem> items);

    List<PromoItem> getAll();
}
