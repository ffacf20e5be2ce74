/*
 * Turns the current cursor row of the favorite columns into a Favorite. It takes the item name,
 * the favorite name and the integer protocol id by column name through the base class getters.
 */
package com.cyvano.vpn.db.sqlite.delegates;

import android.database.Cursor;

import com.cyvano.db.sqlite.CursorDelegate;
import com.cyvano.vpn.models.Favorite;

public class FavoriteCursorDelegate extends CursorDelegate<Favorite> {
    public FavoriteCursorDelegate(Cursor cursor) {
        super(cursor);
    }

    @Override
    public Favorite getObject() {
        return Favorite.builder()
                .name(getString("favorite_table_item_name"))
                .favoriteName(getString("favorite_table_favorite_name"))
                .protocol(getInteger("favorite_table_protocol_id"))
                .build();
    }
}
