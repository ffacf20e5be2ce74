/*
 * Defines a Binder callback with three argument-less notifications, started, stopped and revoked,
 * which another process can deliver to a registered object. Stub receives them, checks the
 * interface token and invokes the matching method. Proxy sends them as blocking transactions that
 * carry only the token. asInterface returns the local Stub when the binder is in this process and
 * a Proxy otherwise.
 */
package com.zentevik.slsdk.ipc;

public interface IStateCallback extends android.os.IInterface {
	void onStarted() throws android.os.RemoteException;

	void onStopped() throws android.os.RemoteException;

	void onRevoked() throws android.os.RemoteException;

	/** Local-side IPC implementation stub class. */
	public static abstract class Stub extends android.os.Binder implements IStateCallback {
		/**
		 * This must equal the sender's descriptor, since enforceInterface throws SecurityException
		 * on a mismatch.
		 */
		private static final String DESCRIPTOR = "com.zentevik.slsdk.ipc.IStateCallback";

		/** Construct the stub at attach it to the interface. */
		public Stub() {
			this.attachInterface(this, DESCRIPTOR);
		}

		/**
		 * Cast an IBinder object into an {@link IStateCallback} interface,
		 * generating a proxy if needed.
		 */
		public static IStateCallback asInterface(android.os.IBinder obj) {
			if ((obj == null)) {
				return null;
			}
			android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if (((iin != null) && (iin instanceof IStateCallback))) {
				return ((IStateCallback) iin);
			}
			// Each call for a remote binder creates a fresh Proxy, so comparing two results by
			// identity gives false.
			return new IStateCallback.Stub.Proxy(obj);
		}

		@Override
		public android.os.IBinder asBinder() {
			return this;
		}

		@Override
		public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
			switch (code) {
				case INTERFACE_TRANSACTION: {
					reply.writeString(DESCRIPTOR);
					return true;
				}
				case TRANSACTION_onStarted: {
					data.enforceInterface(DESCRIPTOR);
					this.onStarted();
					reply.writeNoException();
					return true;
				}
				case TRANSACTION_onStopped: {
					data.enforceInterface(DESCRIPTOR);
					this.onStopped();
					reply.writeNoException();
					return true;
				}
				case TRANSACTION_onRevoked: {
					data.enforceInterface(DESCRIPTOR);
					this.onRevoked();
					reply.writeNoException();
					return true;
				}
			}
			// Unknown codes go to Binder's default handling.
			return super.onTransact(code, data, reply, flags);
		}

		private static class Proxy implements IStateCallback {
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
			public void onStarted() throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					// Flags 0 make the caller wait until the receiving onStarted returns, so a
					// slow listener holds up the sending thread.
					mRemote.transact(Stub.TRANSACTION_onStarted, _data, _reply, 0);
					// Rethrows an exception that the listener's process reported in the reply.
					_reply.readException();
				} finally {
					// Both parcels go back to the pool on every path, including a RemoteException
					// from transact.
					_reply.recycle();
					_data.recycle();
				}
			}

			@Override
			public void onStopped() throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					mRemote.transact(Stub.TRANSACTION_onStopped, _data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			@Override
			public void onRevoked() throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					mRemote.transact(Stub.TRANSACTION_onRevoked, _data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}
		}

		/**
		 * Codes are offsets 0 to 2 from FIRST_CALL_TRANSACTION and must be the same in sender and
		 * receiver.
		 */
		static final int TRANSACTION_onStarted = (android.os.IBinder.FIRST_CALL_TRANSACTION);
		static final int TRANSACTION_onStopped = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
		static final int TRANSACTION_onRevoked = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
	}
}
