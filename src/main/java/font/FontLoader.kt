/*
 * Acts as a four-argument function whose behaviour kind selects. With kind 0 it renders the
 * content of owner, a ContentHolder, through the composer passed third, or skips when the fourth
 * argument's flags allow; any other kind resolves family, weight, style and synthesis into a
 * Typeface through the resolver held in owner's state.
 */
package font

import android.graphics.Typeface

import v1.d0_2
import v1.f0
import v1.m0_2
import v1.o0_2
import v1.p0_2

class FontLoader(@JvmField val owner: Any?, @JvmField val kind: Int) : jc.i_2(4), ic.g_2<Any?, Any?, Any?, Any?, Any?> {
  override fun T(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = when (kind) {
    0 -> {
      val composer = p3 as h0.i_2
      // Skips the group when nothing changed and the composer may skip
      if (((p4 as Number).toInt() and 0xb) == 2 && (composer as h0.x_2).B()) {
        (composer as h0.x_2).W()
      } else {
        com.bumptech.glide.f_2.f((owner as ContentHolder).content, null, composer, 0, 2)
      }
      zb.k_2.a
    }
    else -> {
      val family = p1 as v1.s_2
      val weight = p2 as d0_2
      val style = (p3 as v1.z_2).a
      val synthesis = (p4 as v1.a0_2).a
      val state = owner as y1.c_2
      val resolver = state.e as v1.t_2
      val interceptor: f0 = resolver.b
      // Each part passes through the interceptor first, and the request's fifth field is null.
      val request = m0_2(interceptor.d(family), interceptor.c(weight), interceptor.b(style), interceptor.a(synthesis), null)
      val result: p0_2 = resolver.a(request)
      if (result !is o0_2) {
        // Keeps the resolved result so later changes can be tracked
        val tracker = f.e_2(result, state.j)
        state.j = tracker
        tracker.f as Typeface
      } else {
        result.value as Typeface
      }
    }
  }
}
