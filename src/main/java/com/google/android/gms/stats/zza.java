/*
 * Runnable whose run() picks one of three actions on the target object by $r8$classId. 0
 * force-releases a timed-out WakeLock, 1 calls an ad-load callback with a client and the wrapped
 * context, and any other value makes sure zzdiy's zzg view exists and sits inside zzd.
 */
package com.google.android.gms.stats;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.internal.client.zzbu;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzbgh;
import com.google.android.gms.internal.ads.zzcaa;
import com.google.android.gms.internal.ads.zzcqf;
import com.google.android.gms.internal.ads.zzdiy;

public final class zza implements Runnable
{

	@Override
	public final void run()
	{
		switch($r8$classId)
		{
		case 0:
			WakeLock wakelock = (WakeLock)zza;
			// The held check and the release both run while holding wakelock.zzf.
			synchronized(wakelock.zzf)
			{
				if(wakelock.isHeld())
				{
					Log.e("WakeLock", String.valueOf(wakelock.zzp).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
					wakelock.zzc();
					// If zzc leaves the lock held, zzh is set to 1 and zzd is called as a second
					// step.
					if(wakelock.isHeld())
					{
						wakelock.zzh = 1;
						wakelock.zzd();
					}
				}
			}
			break;
		case 1:
			zzcqf source = (zzcqf)zza;
			zzbgh callback = source.zzh.zze;
			// With no callback set there is no one to notify, so run() simply returns.
			if (callback != null) {
				try {
					zzbu client = (zzbu) source.zzj.zzb();
					Context context = source.zzc;
					callback.zze(client, new ObjectWrapper<>(context));
				} catch (RemoteException e2) {
					zzcaa.zzh("RemoteException when notifyAdLoad is called", e2);
				}
				return;
			} else {
				return;
			}
		default:
			zzdiy owner = (zzdiy)zza;
			if(owner.zzg == null)
			{
				owner.zzg = new View(owner.zzd.getContext());
				// -1 is MATCH_PARENT, so the view spans its parent's width with zero height.
				owner.zzg.setLayoutParams(new FrameLayout.LayoutParams(-1, 0));
			}
			// Adding only when zzd is not already the parent keeps repeated runs from adding the
			// view twice.
			if(owner.zzd != owner.zzg.getParent())
				owner.zzd.addView(owner.zzg);
			break;
		}
	}

	// Selects which action run() performs on the target
	public final int $r8$classId;
	/**
	 * Target object cast in run() to the type its case expects; a mismatched id and target ends in
	 * ClassCastException.
	 */
	public final Object zza;

	public zza(Object obj, int i)
	{
		$r8$classId = i;
		zza = obj;
	}
}
