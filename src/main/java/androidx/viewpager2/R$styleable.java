package androidx.viewpager2;

import com.google.android.gms.internal.ads.zzffd;
import com.google.android.gms.internal.measurement.zzoj;
import com.google.android.gms.measurement.internal.zzec;
import com.google.android.gms.measurement.internal.zzeg;

import java.util.List;

public final class R$styleable implements zzec {
    public static final R$styleable zza_2 = new R$styleable();
    public static final int[] ViewPager2 = {16842948};

    public static final zzffd zza = new zzffd();

    @Override
    public Object zza() {
        // touches zzeg so its static state is loaded before the flag is read
        List list = zzeg.zzaJ;
        // The value read is narrowed to int and then boxed, so callers of zza() always receive an
        // Integer.
        return (int) zzoj.zza.zza().zzi();
    }
}
