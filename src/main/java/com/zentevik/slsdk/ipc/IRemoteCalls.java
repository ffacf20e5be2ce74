/*
 * Defines a Binder interface for asking a remote service whether it is running, fetching events as
 * a string, reading and replacing its config, and registering IStateCallback listeners. Stub is
 * the receiving side: asInterface returns the local object in the same process or wraps a remote
 * IBinder in Proxy. Its onTransact unpacks each numbered transaction, calls the matching method
 * and writes the reply. Proxy is the calling side: each method writes the interface token and
 * arguments into a Parcel, makes a blocking transact with the matching code, rethrows any remote
 * exception and reads the result. Both sides must agree on the transaction codes and on argument
 * order.
 */
package com.zentevik.slsdk.ipc;

import android.os.RemoteException;

/**
 * Remote interface
 */
public interface IRemoteCalls extends android.os.IInterface {

	boolean isRunning() throws RemoteException;

	String getEventsSince(long time, int maxItems, String[] types) throws  RemoteException;

	void registerStateCallback(IStateCallback callback) throws RemoteException;

	void unregisterStateCallback(IStateCallback callback) throws RemoteException;

	String getConfig() throws RemoteException;

	String setConfig(String json_config) throws RemoteException;

	/**
	 * Local-side Stub
	 */
	public static abstract class Stub extends android.os.Binder implements IRemoteCalls {
		/**
		 * Proxy writes this as the interface token and onTransact checks it with enforceInterface,
		 * which throws SecurityException when the two processes use different strings.
		 */
		private static final String DESCRIPTOR = "com.zentevik.slsdk.ipc.IRemoteCalls";

		/** Construct the stub at attach it to the interface. */
		public Stub() {
			this.attachInterface(this, DESCRIPTOR);
		}

		/**
		 * Cast an IBinder object into an {@link IRemoteCalls} interface,
		 * generating a proxy if needed.
		 */
		public static IRemoteCalls asInterface(android.os.IBinder obj) {
			if ((obj == null)) {
				return null;
			}
			android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			// A non-null local interface means the binder lives in this process, so calls go
			// straight to the object without parceling.
			if (((iin != null) && (iin instanceof IRemoteCalls))) {
				return ((IRemoteCalls) iin);
			}
			return new Proxy(obj);
		}

		@Override
		public android.os.IBinder asBinder() {
			return this;
		}

		@Override
		public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
			switch (code) {
				// Answers the framework's descriptor query with this interface name.
				case INTERFACE_TRANSACTION: {
					reply.writeString(DESCRIPTOR);
					return true;
				}
				case TRANSACTION_isRunning: {
					data.enforceInterface(DESCRIPTOR);
					boolean _result = this.isRunning();
					reply.writeNoException();
					// The boolean travels as an int, 1 for true and 0 for false; Proxy.isRunning
					// treats any non-zero value as true.
					reply.writeInt(((_result) ? (1) : (0)));
					return true;
				}
				case TRANSACTION_getEventsSince:{
					data.enforceInterface(DESCRIPTOR);
					// Java evaluates arguments left to right, so the reads take the time, the
					// count and the type array in the order Proxy.getEventsSince writes them.
					final String _result = this.getEventsSince(data.readLong(), data.readInt(), data.createStringArray());
					reply.writeNoException();
					reply.writeString(_result);
					return true;
				}
				case TRANSACTION_registerStateCallback: {
					data.enforceInterface(DESCRIPTOR);
					final IStateCallback _arg0;
					// For a client in another process, each call wraps the incoming binder in a
					// new Proxy. Register and unregister therefore receive different wrapper
					// objects even for the same client callback; a null binder becomes null.
					_arg0 = IStateCallback.Stub.asInterface(data.readStrongBinder());
					this.registerStateCallback(_arg0);
					reply.writeNoException();
					return true;
				}
				case TRANSACTION_unregisterStateCallback: {
					data.enforceInterface(DESCRIPTOR);
					final IStateCallback _arg0;
					_arg0 = IStateCallback.Stub.asInterface(data.readStrongBinder());
					this.unregisterStateCallback(_arg0);
					reply.writeNoException();
					return true;
				}
				case TRANSACTION_getConfig: {
					data.enforceInterface(DESCRIPTOR);
					final String _result = this.getConfig();
					reply.writeNoException();
					reply.writeString(_result);
					return true;
				}
				case TRANSACTION_setConfig:{
					data.enforceInterface(DESCRIPTOR);
					final String json = data.readString();
					final String _result = this.setConfig(json);
					reply.writeNoException();
					reply.writeString(_result);
					return true;
				}
			}
			// Unknown codes fall to Binder's default handling.
			return super.onTransact(code, data, reply, flags);
		}

		private static class Proxy implements IRemoteCalls {
			private android.os.IBinder mRemote;

			Proxy(android.os.IBinder remote) {
				mRemote = remote;
			}

			@Override
			public android.os.IBinder asBinder() {
				return mRemote;
			}

			public String getInterfaceDescriptor() {
				return DESCRIPTOR;
			}

			@Override
			public boolean isRunning() throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				boolean _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					// Flags 0 make this a two-way call that blocks until the remote onTransact has
					// replied.
					mRemote.transact(Stub.TRANSACTION_isRunning, _data, _reply, 0);
					// This must come before the result is read: it rethrows an exception the
					// remote side wrote, or skips the marker written by writeNoException.
					_reply.readException();
					_result = (0 != _reply.readInt());
				} finally {
					// Recycling in finally returns both parcels to the pool even when transact or
					// readException throws.
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			@Override
			public String getEventsSince(long time, int maxItems, String[] types) throws RemoteException {
				final android.os.Parcel _data = android.os.Parcel.obtain();
				final android.os.Parcel _reply = android.os.Parcel.obtain();
				String _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeLong(time);
					_data.writeInt(maxItems);
					_data.writeStringArray(types);
					mRemote.transact(Stub.TRANSACTION_getEventsSince, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readString();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			@Override
			public void registerStateCallback(IStateCallback callback) throws android.os.RemoteException {
				final android.os.Parcel _data = android.os.Parcel.obtain();
				final android.os.Parcel _reply = android.os.Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					// A null callback is sent as a null binder, which the stub turns back into
					// null.
					_data.writeStrongBinder(null != callback ? callback.asBinder() : null);
					mRemote.transact(Stub.TRANSACTION_registerStateCallback, _data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			@Override
			public void unregisterStateCallback(IStateCallback callback) throws android.os.RemoteException {
				final android.os.Parcel _data = android.os.Parcel.obtain();
				final android.os.Parcel _reply = android.os.Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeStrongBinder(null != callback ? callback.asBinder() : null);
					mRemote.transact(Stub.TRANSACTION_unregisterStateCallback, _data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			@Override
			public String getConfig() throws android.os.RemoteException {
				final android.os.Parcel _data = android.os.Parcel.obtain();
				final android.os.Parcel _reply = android.os.Parcel.obtain();
				String _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					mRemote.transact(Stub.TRANSACTION_getConfig, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readString();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			@Override
			public String setConfig(String json_config) throws android.os.RemoteException {
				final android.os.Parcel _data = android.os.Parcel.obtain();
				final android.os.Parcel _reply = android.os.Parcel.obtain();
				String _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeString(json_config);
					mRemote.transact(Stub.TRANSACTION_setConfig, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readString();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}
		}

		/**
		 * Codes are offsets from FIRST_CALL_TRANSACTION and must match in both processes. A new
		 * call appended with the next offset leaves the existing codes unchanged.
		 */
		static final int TRANSACTION_isRunning = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
		static final int TRANSACTION_getEventsSince = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
		static final int TRANSACTION_registerStateCallback = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
		static final int TRANSACTION_unregisterStateCallback = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
		static final int TRANSACTION_getConfig = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);
		static final int TRANSACTION_setConfig = (android.os.IBinder.FIRST_CALL_TRANSACTION + 5);
	}

}
