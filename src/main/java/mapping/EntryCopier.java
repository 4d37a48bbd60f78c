package mapping;

import java.util.Map;

import l6.d_2;
import l6.f_2;

import n6.f1_2;

public class EntryCopier<T> implements Populator<f_2<T>, T> {
    @Override
    public void populate(f_2<T> entry, d_2<T> target) {
        target.O0(entry.getId());
        target.l2(entry.B0());
        target.t1(entry.S());
        target.U1(entry.getName());
        Map<String, Object> prop = entry.a();
        // Properties are copied key by key, and only when f1_2.a0 accepts the map.
        if (f1_2.a0(prop)) {
            prop.forEach(target::w0);
        }
    }
}
