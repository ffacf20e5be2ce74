/*
 * Room entity, also read from JSON by Gson, that records a connection's type and name under its
 * connection string; the usage queries inner-join samples to it on that string.
 */
package com.dranenor.speedtest.live.store;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * The unique index makes a second row with the same connection string conflict;
 * ConnectionDetailsDao.insert ignores the conflict, so the first row stays.
 */
@Entity(indices = {@Index(value = "connection", unique = true)})
public class ConnectionDetails {

    @PrimaryKey(autoGenerate = true)
    public Integer uid;

    // JSON supplies this value under the key id; uid is the separate database key.
    @SerializedName("id")
    public String connection;
    public String type;
    public String name;

    public ConnectionDetails(String connection, String type, String name) {
        this.connection = connection;
        this.type = type;
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ConnectionDetails that = (ConnectionDetails) o;

        // uid takes part in equality, so an instance not yet inserted (uid null) is unequal to the
        // same connection read back with its assigned uid.
        if (uid != null ? !uid.equals(that.uid) : that.uid != null) {
            return false;
        }
        if (connection != null ? !connection.equals(that.connection) : that.connection != null) {
            return false;
        }
        if (type != null ? !type.equals(that.type) : that.type != null) {
            return false;
        }
        return name != null ? name.equals(that.name) : that.name == null;
    }

    @Override
    public int hashCode() {
        int result = uid != null ? uid.hashCode() : 0;
        result = 31 * result + (connection != null ? connection.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return "ConnectionDetails:{ connection: "+connection+", type: "+type+", name: "+name+ " }";
    }
}
