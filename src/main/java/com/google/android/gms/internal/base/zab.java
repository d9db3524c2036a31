/*
 * Binder endpoint for sign-in callback calls from another process: onTransact checks the caller's
 * descriptor, casts this object to its zad subclass and reads each code's parcelable arguments in
 * a fixed order. Code 8 is the case whose parsed value is handed on: the zak response goes into a
 * zzcnz with selector 1, which is posted through the owning zact's zac field.
 */
package com.google.android.gms.internal.base;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.zact;
import com.google.android.gms.internal.ads.zzcnz;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zak;

public class zab extends Binder implements IInterface
{

	/**
	 * attachInterface ties this object to the ISignInCallbacks descriptor, which
	 * getInterfaceDescriptor then returns for the descriptor check in onTransact.
	 */
	public zab() { attachInterface(this, "com.google.android.gms.signin.internal.ISignInCallbacks"); }

	@Override
	public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
	{
		// Codes above the last user transaction are offered to Binder first
		if(code > 16777215)
		{
			// When Binder does not handle such a code, control falls to the switch, whose default
			// returns false.
			if(super.onTransact(code, data, reply, flags))
				return true;
		}else{
			// enforceInterface throws SecurityException unless the caller wrote this same
			// descriptor at the start of data.
			data.enforceInterface(getInterfaceDescriptor());
		}
		com.google.android.gms.signin.internal.zad callbacks = (com.google.android.gms.signin.internal.zad)this;
		boolean flag = true;
		switch(code)
		{
		default:
			return false;
		case 3:
			ConnectionResult connectionresult = (ConnectionResult)zac.zaa(data, ConnectionResult.CREATOR);
			com.google.android.gms.signin.internal.zaa extra = (com.google.android.gms.signin.internal.zaa)zac.zaa(data, com.google.android.gms.signin.internal.zaa.CREATOR);
			zac.zab(data);
			break;

		case 4:
			Status status1 = (Status)zac.zaa(data, Status.CREATOR);
			zac.zab(data);
			break;

		case 6:
			Status status2 = (Status)zac.zaa(data, Status.CREATOR);
			zac.zab(data);
			break;

		case 7:
			Status status3 = (Status)zac.zaa(data, Status.CREATOR);
			GoogleSignInAccount googlesigninaccount = (GoogleSignInAccount)zac.zaa(data, GoogleSignInAccount.CREATOR);
			zac.zab(data);
			break;

		case 8:
			zak response = (zak)zac.zaa(data, zak.CREATOR);
			zac.zab(data);
			// Like the cast to zad above, this fails with ClassCastException unless the object is
			// also a zact.
			zact owner = (zact) callbacks;
			owner.zac.post(new zzcnz(owner, 1, response));
			break;

		case 9:
			zag payload = (zag)zac.zaa(data, zag.CREATOR);
			zac.zab(data);
			break;
		}
		// Every handled code writes the success header into reply before returning true.
		reply.writeNoException();
		return flag;
	}

	@Override
	public final IBinder asBinder() { return this; }
}
