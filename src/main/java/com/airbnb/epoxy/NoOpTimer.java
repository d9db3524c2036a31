/*
 * Implements several unrelated interfaces in one class. start, stop, registerSelf and the
 * three-argument zza have empty bodies. apply and zza(Object) cast their argument and call one
 * method on it. zza() returns the result of a call chain through zzoj.zza. The static fields hold
 * three separate NoOpTimer instances plus one zzmx and one zzmy.
 */
package com.airbnb.epoxy;

import android.content.Context;

import com.bumptech.glide.manager.FrameWaiter;
import com.google.android.datatransport.Transformer;
import com.google.android.gms.internal.ads.zzcwi;
import com.google.android.gms.internal.ads.zzcwv;
import com.google.android.gms.internal.ads.zzdbr;
import com.google.android.gms.internal.ads.zzdfy;
import com.google.android.gms.internal.ads.zzgrt;
import com.google.android.gms.internal.measurement.zzmx;
import com.google.android.gms.internal.measurement.zzmy;
import com.google.android.gms.internal.measurement.zzoj;
import com.google.android.gms.internal.play_billing.zzhe;
import com.google.android.gms.measurement.internal.zzec;
import com.google.android.gms.measurement.internal.zzeg;

import java.util.List;

/**
 * A noop timer which does not do any tracking.
 */
public class NoOpTimer implements Timer, zzgrt, Transformer, FrameWaiter, zzdbr, zzdfy, zzec {

  /**
   * zza, zza$1 and zza$2 are each a new object, so comparing them with == gives false.
   */
  public static final NoOpTimer zza = new NoOpTimer();
  public static final NoOpTimer zza$1 = new NoOpTimer();
  public static final zzmx zza_2 = new zzmx();
  public static final zzmy zzb = new zzmy();
  public static final NoOpTimer zza$2 = new NoOpTimer();

  @Override
  public void start(String sectionName) {

  }

  @Override
  public void stop() {

  }

  @Override
  public void registerSelf() {
  }


  @Override
  public Object apply(Object object) {
    // Any argument that is not a zzhe throws ClassCastException. The result is whatever zzc
    // returns.
    zzhe builder = (zzhe)object;
    return builder.zzc();
  }

  @Override
  public Object zza() {
    // Read for its side effect of loading the class.
    List list = zzeg.zzaJ;
    // Runs after zzeg.zzaJ has been read.
    return zzoj.zza.zza().zzu();
  }

  @Override
  public void zza(boolean configHolder, Context context, zzcwv configCallback) {
    
  }

  @Override
  public void zza(Object buffer) {
    // Any argument that is not a zzcwi throws ClassCastException.
    zzcwi builder = (zzcwi)buffer;
    builder.zzb$2();
  }
}
