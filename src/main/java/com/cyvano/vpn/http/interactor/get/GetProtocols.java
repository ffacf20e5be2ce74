package com.cyvano.vpn.http.interactor.get;

import com.cyvano.db.sqlite.GetDatabase;
import com.cyvano.vpn.db.sqlite.dao.ProtocolDao;
import com.cyvano.vpn.models.Protocol;
import com.cyvano.vpn.models.Server;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * Every lookup waits for getDatabase.execute() and passes its arguments to ProtocolDao unchanged.
 * No argument is checked or adjusted in this class.
 */
public class GetProtocols {
    private final GetDatabase getDatabase;
    private final ProtocolDao protocolDao;

    /**
     * Package-private, so code outside this package gets instances only through injection or
     * GetProtocols_Factory.
     */
    @Inject
    GetProtocols(GetDatabase getDatabase, ProtocolDao protocolDao) {
        this.getDatabase = getDatabase;
        this.protocolDao = protocolDao;
    }

    /**
     * Generates a List of available ports of a Protocol file "udp" or "tcp"
     * String serverName: the server's name
     * boolean isTcp: whether the server is a TCP server
     */
    public Observable<List<Integer>> getAvailablePorts(final String serverName, final String file, boolean isTcp) {
        // file and isTcp are independent arguments, and both reach the DAO exactly as given.
        return getDatabase.execute()
                .flatMap(database -> protocolDao.getAvailablePorts(database, serverName, file, isTcp));
    }

    /**
     * Generates an Available List of Ports based on a specified Server Name, File extension, and TCP extension.
     * String serverName: the server's name
     * String file: This will be "udp" or "tcp"
     * boolean isTcp: whether the server is a TCP server
     * Only ports with a valid cipher are returned
     */
    public Observable<List<Integer>> getAvailablePortsValidCipher(final String serverName, final String file, boolean isTcp) {
        return getDatabase.execute()
                .flatMap(database -> protocolDao.getAvailablePortsValidCipher(database, serverName, file, isTcp));
    }

    /**
     * Generates the Protocol associated with a specific Server (Pop)
     * file will be of "udp", or "tcp"
     */
    public Observable<Protocol> getSpecifiedProtocol(final Server server, final String file) {
        return getDatabase.execute()
                .flatMap(database -> protocolDao.getSpecifiedProtocol(database, server, file));
    }

    /**
     * Generates the Protcol associated with a specific Server (Pop)
     * OpenVpn protocol type will be "udp" or "tcp"
     * boolean isTcp: Indicates whether or not the Server is a TCP server.
     * int portSpecified: This will indicate an available port (if known).
     * String specifiedCipher: the cipher to search by
     */
    public Observable<Protocol> getSpecifiedProtocol(Server server, final boolean isTcp, final int portSpecified, final String protocolType, final String specifiedCipher) {
        // portSpecified, protocolType and specifiedCipher reach the DAO untouched. What an unknown
        // port or cipher leads to is decided there.
        return getDatabase.execute()
                .flatMap(database -> protocolDao.getSpecifiedProtocol(database, server, isTcp, portSpecified, protocolType, specifiedCipher));
    }
}
