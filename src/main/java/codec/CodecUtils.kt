/*
 * Gathers unrelated helpers in the companion object and default interface behaviour in instances.
 * The companion checks index ranges, moves or releases calls against connections in pool.d,
 * forwards lifecycle events, installs a reporting fragment once per activity, rebuilds a v0_2 from
 * a saved or default Bundle, creates a named MediaCodec, and deletes text around the cursor so any
 * c0_2 span it touches goes whole. Instances return wrapped objects unchanged, answer false to the
 * emoji checks and leave callbacks empty, so subclasses override only what they need. The codec
 * side lists codecs through MediaCodecList, then creates, configures and starts one, releasing it
 * if a step throws.
 */
package codec

import android.app.Activity
import android.app.FragmentManager
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.Selection
import android.text.Spannable
import android.text.method.KeyListener
import android.text.method.TransformationMethod
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection

import androidx.lifecycle.b0_2
import androidx.lifecycle.d0_2
import androidx.lifecycle.f1_2
import androidx.lifecycle.s0_2
import androidx.lifecycle.t0_2
import androidx.lifecycle.t_2
import androidx.lifecycle.v0_2

import cd.c0_2

import e4.a0_2
import e4.x_2

import java.io.IOException
import java.net.Socket
import java.util.HashMap
import java.util.LinkedHashMap

import wc.z_2

public open class CodecUtils() : x_2, e4.k_2, h4.d_2, wc.b_2, wc.j_2, wc.l_2, c0_2 {
  public constructor(value: Int) : this()

  public constructor(value: Any?) : this()

  public companion object {
    // Accepts 0 <= fromIndex <= toIndex <= size, so an empty range such as (0, 0, 0) passes. With
    // (2, 5, 4) toIndex exceeds size and IndexOutOfBoundsException is thrown; with (3, 1, 4) the
    // bounds hold but the order fails, giving IllegalArgumentException.
    @JvmStatic
    public fun checkRangeBounds(fromIndex: Int, toIndex: Int, size: Int) {
      if (fromIndex < 0 || toIndex > size) {
        throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
      }
      if (fromIndex > toIndex) {
        throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
      }
    }

    // Scans pool.d for the first connection that accepts address with no route, has a non-null h
    // and is not the one call.b() returns; if none qualifies, null is returned and the call is
    // left as it was.
    @JvmStatic
    public fun findReusableConnection(pool: wc.g_2, address: wc.a_2, call: zc.e_2): Socket? {
      for (connection in pool.d) {
        if (!connection.g(address, null) || connection.h == null || connection === call.b()) {
          continue
        }
        // The call must have a null n and exactly one reference in its current connection's n
        // list; anything else throws IllegalStateException.
        if (call.n != null || call.j.n.size != 1) {
          throw IllegalStateException()
        }
        // Moves the call over to the found connection
        val reference = call.j.n[0]
        // The reference is read before call.c runs, and the socket call.c returns, which can be
        // null, is what the caller receives.
        val socket = call.c(true, false, false)
        call.j = connection
        connection.n.add(reference)
        return socket
      }
      return null
    }

    @JvmStatic
    public fun dispatchLifecycleEvent(activity: Activity, event: t_2) {
      if (activity is b0_2) {
        val lifecycle = activity.lifecycle
        if (lifecycle is d0_2) {
          lifecycle.e(event)
        }
      }
    }

    @JvmStatic
    public fun installLifecycleReporter(activity: Activity) {
      // On API 29 and later s0_2 is also registered as activity lifecycle callbacks; the fragment
      // below is added on every API level.
      if (Build.VERSION.SDK_INT >= 29) {
        activity.registerActivityLifecycleCallbacks(s0_2())
      }
      val fragmentManager: FragmentManager = activity.fragmentManager
      // The tag lookup keeps one fragment per activity, and executePendingTransactions commits the
      // add at once, so a repeated call right after finds it instead of adding a second.
      if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
        fragmentManager.beginTransaction()
          .add(t0_2(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit()
        fragmentManager.executePendingTransactions()
      }
    }

    @JvmStatic
    public fun restoreState(restoredState: Bundle?, defaultState: Bundle?): v0_2 {
      if (restoredState == null) {
        return if (defaultState == null) {
          v0_2()
        } else {
          val state = HashMap<String, Any?>()
          for (key in defaultState.keySet()) {
            state[key] = defaultState.get(key)
          }
          v0_2(state)
        }
      }
      val keys = restoredState.getParcelableArrayList<Parcelable>("keys")
      val values = restoredState.getParcelableArrayList<Parcelable>("values")
      // Both lists must exist and match in length, so keys of size 2 with values of size 3 fail
      // here; each key is then cast to String.
      if (!(keys != null && values != null && keys.size == values.size)) {
        throw IllegalStateException("Invalid bundle passed as restored state")
      }
      val state = LinkedHashMap<String, Any?>()
      for (i in 0 until keys.size) {
        state[keys[i] as String] = values[i]
      }
      return v0_2(state)
    }

    @JvmStatic
    public fun releaseMatching(pool: wc.g_2, address: wc.a_2, call: zc.e_2, route: z_2?) {
      for (connection in pool.d) {
        if (connection.g(address, route)) {
          call.a(connection, true)
          break
        }
      }
    }

    @JvmStatic
    @Throws(IOException::class)
    public fun createCodec(configuration: e4.j_2): MediaCodec {
      val codecName = configuration.a.a
      u2.i_2.c("createCodec:$codecName")
      val codec = MediaCodec.createByCodecName(codecName)
      u2.i_2.G()
      return codec
    }

    @JvmStatic
    public fun getInstance(): f1_2 {
      if (f1_2.a == null) {
        f1_2.a = f1_2()
      }
      return f1_2.a!!
    }

    @JvmStatic
    public fun handleDeleteSurroundingText(
      inputConnection: InputConnection?,
      editable: Editable?,
      beforeLength: Int,
      afterLength: Int,
      inCodePoints: Boolean,
    ): Boolean {
      val sharedState = androidx.emoji2.text.l_2.j
      if (editable == null || inputConnection == null || beforeLength < 0 || afterLength < 0) {
        return false
      }
      val selectionStart = Selection.getSelectionStart(editable)
      val selectionEnd = Selection.getSelectionEnd(editable)
      // Only a valid, collapsed cursor is handled
      if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
        return false
      }
      var start: Int
      var end: Int
      if (inCodePoints) {
        // Walks back over whole code points; an unpaired surrogate aborts
        start = selectionStart
        var remainingBefore = Math.max(beforeLength, 0)
        if (start < 0 || editable.length < start || remainingBefore < 0) {
          start = -1
        } else {
          var waitingForHigh = false
          while (remainingBefore > 0) {
            // Example: text "a" then a surrogate pair at 1 and 2, cursor 3, beforeLength 1: index
            // 2 is a low half so waitingForHigh is set, index 1 is the high half, the count
            // reaches 0 and start ends at 1.
            start--
            if (start < 0) {
              // Running past the start with no pending half clamps to 0, so asking for more code
              // points than exist reaches back to index 0.
              start = if (waitingForHigh) -1 else 0
              break
            }
            val ch = editable[start]
            if (waitingForHigh) {
              if (!Character.isHighSurrogate(ch)) {
                start = -1
                break
              }
              remainingBefore--
              waitingForHigh = false
            } else if (!Character.isSurrogate(ch)) {
              remainingBefore--
            } else if (Character.isHighSurrogate(ch)) {
              start = -1
              break
            } else {
              waitingForHigh = true
            }
          }
        }
        // Walks forward over whole code points; an unpaired surrogate aborts
        end = selectionEnd
        var remainingAfter = Math.max(afterLength, 0)
        val textLength = editable.length
        if (end < 0 || textLength < end || remainingAfter < 0) {
          end = -1
        } else {
          var waitingForLow = false
          while (remainingAfter > 0) {
            // Reaching the end mid-pair fails; otherwise end clamps to the text length, as the
            // backward walk clamps to 0.
            if (end >= textLength) {
              end = if (waitingForLow) -1 else textLength
              break
            }
            val ch = editable[end]
            if (waitingForLow) {
              if (!Character.isLowSurrogate(ch)) {
                end = -1
                break
              }
              remainingAfter--
              end++
              waitingForLow = false
            } else if (!Character.isSurrogate(ch)) {
              remainingAfter--
              end++
            } else if (Character.isLowSurrogate(ch)) {
              end = -1
              break
            } else {
              // A high surrogate is stepped over but counted only once its low half follows;
              // cursor 0 before a lone pair with afterLength 1 ends with end 2.
              end++
              waitingForLow = true
            }
          }
        }
        if (start == -1 || end == -1) {
          return false
        }
      } else {
        // Here the counts are UTF-16 units clamped to the text: cursor 5, beforeLength 2,
        // afterLength 3 in a 6-char text gives start 3 and end 6.
        start = Math.max(selectionStart - beforeLength, 0)
        end = Math.min(selectionEnd + afterLength, editable.length)
      }
      val spans = editable.getSpans(start, end, androidx.emoji2.text.c0_2::class.java)
      if (spans != null && spans.isNotEmpty()) {
        for (span in spans) {
          val spanStart = editable.getSpanStart(span)
          val spanEnd = editable.getSpanEnd(span)
          // Each intersecting span widens the range so none is partly deleted; a span from 1 to 4
          // turns range 3 to 6 into 1 to 6.
          start = Math.min(spanStart, start)
          end = Math.max(spanEnd, end)
        }
        val deleteStart = Math.max(start, 0)
        val deleteEnd = Math.min(end, editable.length)
        inputConnection.beginBatchEdit()
        editable.delete(deleteStart, deleteEnd)
        inputConnection.endBatchEdit()
        return true
      }
      return false
    }

    @JvmField
    public var primary: CodecUtils? = null

    @JvmField
    public var secondary: CodecUtils? = null
  }

  /**
   * The wrap methods return their argument as given and the emoji checks below return false; a
   * subclass overrides them to change that.
   */
  public open fun wrapTransformationMethod(method: TransformationMethod?): TransformationMethod? {
    return method
  }

  public open fun wrapKeyListener(listener: KeyListener?): KeyListener? {
    return listener
  }

  public open fun wrapInputFilters(filters: Array<InputFilter>?): Array<InputFilter>? {
    return filters
  }

  public open fun isEmojiSpanIndicatorEnabled(): Boolean {
    return false
  }

  public open fun isEmojiSpanEnabled(): Boolean {
    return false
  }

  @Throws(PackageManager.NameNotFoundException::class)
  public open fun getSignatures(manager: PackageManager, packageName: String): Array<Signature>? {
    // Reads signatures from getPackageInfo for packageName; an unknown package throws
    // NameNotFoundException rather than returning null.
    return manager.getPackageInfo(packageName, 64).signatures
  }

  public open fun hasEmojiSpans(spannable: Spannable?): Boolean {
    return false
  }

  public open fun wrapInputConnection(connection: InputConnection?, info: EditorInfo?): InputConnection? {
    return connection
  }

  /**
   * These callbacks are all empty, so calling them has no effect unless a subclass overrides them.
   */
  public open fun onCheckDeleteEnabled(enabled: Boolean) { }

  public open fun setDeleteEnabled(enabled: Boolean) { }

  public open fun onEnabledChanged(enabled: Boolean) { }

  public open fun onRegistrationChanged(enabled: Boolean) { }

  public open fun onLoadStarted() { }

  public open fun onLoadFinished() { }

  public open fun onErrorCode(code: Int) { }

  public open fun onAttached() { }

  public open fun onDetached() { }

  /**
   * Returns the platform codec at index; c() gives the count, so valid indices run from 0 until
   * c().
   */
  public override fun a(index: Int): MediaCodecInfo {
    return MediaCodecList.getCodecInfoAt(index)
  }

  public override fun e(feature: String, mimeType: String, capabilities: MediaCodecInfo.CodecCapabilities): Boolean {
    // Returns true only for "secure-playback" on "video/avc"; capabilities is not read.
    return "secure-playback" == feature && "video/avc" == mimeType
  }

  /**
   * b and f return false whatever their arguments.
   */
  public override fun b(feature: String, capabilities: MediaCodecInfo.CodecCapabilities): Boolean {
    return false
  }

  public override fun f(): Boolean {
    return false
  }

  public override fun c(): Int {
    return MediaCodecList.getCodecCount()
  }

  @Throws(IOException::class)
  public override fun d(configuration: e4.j_2): e4.l_2 {
    var codec: MediaCodec? = null
    try {
      codec = createCodec(configuration)
      u2.i_2.c("configureCodec")
      codec.configure(configuration.b, configuration.d, configuration.e, 0)
      u2.i_2.G()
      u2.i_2.c("startCodec")
      codec.start()
      u2.i_2.G()
      return a0_2(codec)
    } catch (e: IOException) {
      codec?.release()
      throw e
    } catch (e: RuntimeException) {
      codec?.release()
      throw e
    }
  }
}
