/*
 * Stand-in for the Huawei wallet's AIDL interface com.huawei.petalpay.aidl.IPetalPayService,
 * which no registry serves to this build: only the members the app's Petal Pay SDK code
 * (com.huawei.petalpaysdk.pay.PayService, PayServiceConnection, PayTask2) calls, written from those
 * callers in the usual AIDL shape (interface + Stub + Proxy). The wallet app that implements the
 * service ("com.huawei.wallet") is not on this device and no implementation ships here, so no
 * payment is ever answered as paid.
 */
package com.huawei.petalpay.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The wallet's pay service. Each call takes the merchant's order (or withhold-signing) JSON and the
 * SDK's params JSON and answers a PayState.
 */
public interface IPetalPayService extends IInterface {

    PayState startPay(String order, String params) throws RemoteException;

    PayState startSignWithhold(String signWithhold, String params) throws RemoteException;

    PayState startPayForRedPacket(String order, String params) throws RemoteException;

    /**
     * Service-side base class; the client side only uses asInterface.
     */
    abstract class Stub extends Binder implements IPetalPayService {
        private static final String DESCRIPTOR = "com.huawei.petalpay.aidl.IPetalPayService";

        static final int TRANSACTION_startPay = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_startSignWithhold = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_startPayForRedPacket = IBinder.FIRST_CALL_TRANSACTION + 2;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * The service object itself when the binder lives in this process, a proxy that transacts
         * through the binder otherwise, null for a null binder.
         */
        public static IPetalPayService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IPetalPayService) {
                return (IPetalPayService) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            PayState result;
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_startPay:
                    data.enforceInterface(DESCRIPTOR);
                    result = startPay(data.readString(), data.readString());
                    break;
                case TRANSACTION_startSignWithhold:
                    data.enforceInterface(DESCRIPTOR);
                    result = startSignWithhold(data.readString(), data.readString());
                    break;
                case TRANSACTION_startPayForRedPacket:
                    data.enforceInterface(DESCRIPTOR);
                    result = startPayForRedPacket(data.readString(), data.readString());
                    break;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
            reply.writeNoException();
            if (result != null) {
                reply.writeInt(1);
                result.writeToParcel(reply, 0);
            } else {
                reply.writeInt(0);
            }
            return true;
        }

        private static class Proxy implements IPetalPayService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public PayState startPay(String order, String params) throws RemoteException {
                return call(TRANSACTION_startPay, order, params);
            }

            @Override
            public PayState startSignWithhold(String signWithhold, String params) throws RemoteException {
                return call(TRANSACTION_startSignWithhold, signWithhold, params);
            }

            @Override
            public PayState startPayForRedPacket(String order, String params) throws RemoteException {
                return call(TRANSACTION_startPayForRedPacket, order, params);
            }

            private PayState call(int code, String first, String params) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(first);
                    data.writeString(params);
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0 ? PayState.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
