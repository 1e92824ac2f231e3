/*
 * Extension helpers that change Android views, windows, images and dialogs from activities and
 * fragments. Visibility helpers only set View.visibility, so GONE frees layout space and INVISIBLE
 * keeps it. Image loaders hand the source and any crop or rounding transforms to Glide, which
 * loads into the ImageView. The dialog builders inflate a layout, fill its views, and attach click
 * listeners that first run the caller's callback and then cancel the dialog. If a DialogManager is
 * passed, the dialog is shown through it; otherwise it is shown directly.
 */
package com.obdatro.bayaandroid.utils

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.components.BigTitleTextView
import com.obdatro.bayaandroid.components.EditTextWithIcon
import com.obdatro.bayaandroid.components.SavingPageLayout
import com.obdatro.bayaandroid.managers.DialogManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

/**
 * Makes the activity draw under the status bar and shows the bar transparent. Below Lollipop it
 * can only set the translucent flag. From Lollipop on it clears that flag and sets a transparent
 * colour instead. From M on it adds the light-status-bar flag, so the status icons are drawn dark.
 */
fun Activity.setTransparentStatusBar() {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
        setWindowFlag(
            this,
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
            true
        )
    }
    val decorView: View = window.decorView
    // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets content extend under the status bar, and keeps the
    // insets the same when system bars change.
    decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        setWindowFlag(
            this,
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
            false
        )
        window.statusBarColor = Color.TRANSPARENT
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        window.decorView.systemUiVisibility =
            window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}

/**
 * The window attributes are changed on a copy and assigned back, because the window only applies
 * new attributes on assignment. For example, flags 0b0110 with bits 0b0100 and on=false gives
 * 0b0010; with on=true the flags stay 0b0110.
 */
private fun setWindowFlag(
    activity: Activity,
    bits: Int,
    on: Boolean
) {
    val layoutParams: WindowManager.LayoutParams = activity.window.attributes
    if (on) {
        layoutParams.flags = layoutParams.flags or bits
    } else {
        layoutParams.flags = layoutParams.flags and bits.inv()
    }
    activity.window.attributes = layoutParams
}

/**
 * A null text leaves the current content unchanged rather than clearing it.
 */
fun EditTextWithIcon.setTextIfNotNull(text: String?) {
    text?.let {
        setText(it)
    }
}

fun ImageView.loadPic(drawable: Int) {
    Glide.with(context).load(drawable)
        .into(this)
}

fun ImageView.loadPic(url: String) {
    Glide.with(context).load(url)
        .into(this)
}

/**
 * CenterCrop runs before RoundedCorners, so the corners are rounded on the already-cropped image.
 * The 10 dp radius becomes pixels through Int.getPx.
 */
fun ImageView.loadRoundedCornerPic(url: String) {
    Glide.with(context)
        .load(url)
        .apply(
            RequestOptions()
                .transforms(CenterCrop(), RoundedCorners(10.getPx()))
        )
        .into(this)
}

fun ImageView.loadRoundedCornerPic(bt: Bitmap) {
    Glide.with(context)
        .load(bt)
        .apply(
            RequestOptions()
                .transforms(CenterCrop(), RoundedCorners(10.getPx()))
        )
        .into(this)
}

fun ImageView.loadCirclePic(url: String) {
    Glide.with(context)
        .load(url)
        .apply(RequestOptions.circleCropTransform())
        .into(this)
}

fun View.hideKeepHeight(){
    visibility = View.INVISIBLE
}

fun View.hide(){
    visibility = View.GONE
}

fun View.show(){
    visibility = View.VISIBLE
}

fun View.invisible(){
    visibility = View.INVISIBLE
}

/**
 * Only VISIBLE counts as visible; INVISIBLE and GONE both give false. Parent visibility is not
 * checked.
 */
fun View.isVisible() = visibility == View.VISIBLE

/**
 * A null item collapses the view with GONE. A non-null item shows the view first and then lets
 * populateFunc fill it.
 */
fun <T> View.populateIfNotNull(item: T?, populateFunc: (item: T) ->Unit) {
    if (item != null) {
        show()
        populateFunc(item)
    } else {
        hide()
    }
}

infix fun View.conditionalVisible(condition: Boolean){
    visibility = if (condition) View.VISIBLE else View.GONE
}

/**
 * This is the opposite sense of conditionalVisible: true hides the view but keeps its space.
 */
fun View.conditionalInvisible(condition: Boolean){
    visibility = if (condition) View.INVISIBLE else View.VISIBLE
}

/**
 * A null or empty input both hide the view with GONE, and the old text is left as it was.
 */
fun TextView.setIfTextOrHide(input: String?) {
    if (input.isNullOrEmpty()) {
        hide()
    } else {
        show()
        text = input
    }
}

fun SavingPageLayout.setIfTextOrHide(text: String?) {
    if (text.isNullOrEmpty()) {
        hide()
    } else {
        show()
        setText(text)
    }
}

fun Context.getBookFont(): Typeface? {
    return ResourcesCompat.getFont(this, R.font.circularbook)
}

/**
 * Without the JvmName, this function and the Context extension above would both compile to a
 * static getBookFont(Context) and clash.
 */
@JvmName("bookFontOf")
fun getBookFont(context: Context): Typeface? = context.getBookFont()

/**
 * dp to px with the system density: the Float form for dimension APIs, the Int form (truncated)
 * for layout sizes.
 */
fun getPx(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density

/**
 * Uses the system display density, not a context's, and truncates the result. For example, at
 * density 2.625, 10 dp gives 26.25f, which becomes 26.
 */
fun Int.getPx(): Int = getPx(this).toInt()

fun RecyclerView.linearLayoutManager(){
    layoutManager = LinearLayoutManager(context)
}

/*Adds a TextWatcher that passes the new text to func on every change and returns the watcher*/
fun EditText.textChange(func: (text: String) -> Unit): TextWatcher {
    val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }
        // The callback runs on every change, including changes made with setText in code. Keep the
        // returned watcher to remove it with removeTextChangedListener.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            s?.let {
                func( s.toString() )
            }
        }
        override fun afterTextChanged(s: Editable?) {

        }
    }
    
    addTextChangedListener(textWatcher)
    return textWatcher
}

fun View.blink() {
    // Fades between full opacity and 0.7, reversing each cycle. It repeats until the animation is
    // cleared or replaced.
    val anim = AlphaAnimation(1.0f, 0.7f)
    anim.duration = 1200 //You can manage the time of the blink with this parameter
    anim.startOffset = 20
    anim.repeatMode = Animation.REVERSE
    anim.repeatCount = Animation.INFINITE
    startAnimation(anim)
}

fun View.popIn() {
    val anim = AnimationUtils.loadAnimation(context, R.anim.pop_in)
    startAnimation(anim)

}

fun View.alignStart() {
    // The view must sit in a LinearLayout, or this cast throws. Assigning layoutParams back makes
    // the new gravity take effect.
    val layoutParams = layoutParams as LinearLayout.LayoutParams
    layoutParams.gravity = Gravity.START
    this.layoutParams = layoutParams
}

fun View.alignEnd() {
    val layoutParams = layoutParams as LinearLayout.LayoutParams
    layoutParams.gravity = Gravity.END
    this.layoutParams = layoutParams
}

/**
 * If the fragment is not attached, its context is null: no dialog appears and buttonClick is never
 * called.
 */
fun Fragment.showConfirmSaveDialog(buttonClick: (yes: Boolean) -> Unit) {
    context?.let { context ->
        context.showPositiveNegativeDialog(
            message = context.resources.getString(R.string.save_warning_message),
            positiveText = context.resources.getString(R.string.yes),
            positiveClick = { buttonClick.invoke(true) },
            negativeText = context.resources.getString(R.string.no),
            negativeClick = { buttonClick.invoke(false) }
        )
    }
}

fun Context.showPositiveNegativeDialog(
    dialogManager: DialogManager? = null,
    message: String,
    positiveText: String,
    positiveClick: () -> Unit,
    negativeText: String? = null,
    negativeClick: (() -> Unit)? = null,
    cancelable: Boolean = true
) {
    // The layout is inflated with a null root because the AlertDialog supplies the container.
    val view = LayoutInflater.from(this)
        .inflate(R.layout.layout_positive_negative_dialog, null, false)

    val messageTv: TextView = view.findViewById(R.id.message)
    val positiveBtn: Button = view.findViewById(R.id.positive)
    val negativeBtn: Button = view.findViewById(R.id.negative)

    positiveBtn.text = positiveText
    // A null or empty negativeText hides the negative button.
    negativeBtn.setIfTextOrHide(negativeText)
    messageTv.text = message

    val builder = AlertDialog.Builder(this)
    builder.setCancelable(cancelable)
    builder.setView(view)
    val dialog = builder.create()

    // The listeners are set after create() because they need the dialog to cancel it. The callback
    // runs before the dialog is cancelled.
    positiveBtn.setOnClickListener {
        positiveClick()
        dialog.cancel()
    }

    negativeBtn.setOnClickListener {
        negativeClick?.invoke()
        dialog.cancel()
    }

    // cancelable only controls dismissal by back press or an outside touch; the buttons cancel the
    // dialog either way.
    if (dialogManager == null) {
        dialog.show()
    } else {
        dialogManager.showDialog(dialog)
    }
}

fun Context.showEditTextDialog(
    dialogManager: DialogManager? = null,
    message: String,
    positiveText: String,
    titleText: String,
    doneClick: (text: String) -> Unit,
    existingText: String? = null
) {
    val view = LayoutInflater.from(this)
        .inflate(R.layout.fragment_edittext_dialog, null, false)
    val messageTv: TextView = view.findViewById(R.id.label)
    val titleTv: BigTitleTextView = view.findViewById(R.id.title)
    val positiveBtn: Button = view.findViewById(R.id.done)
    val editText: EditText = view.findViewById(R.id.editText)
    positiveBtn.text = positiveText
    existingText?.let {
        editText.setText(it)
    }
    messageTv.text = message
    titleTv.setText(titleText)

    val builder = AlertDialog.Builder(this)
    builder.setCancelable(true)
    builder.setView(view)
    val dialog = builder.create()

    // The current field text is passed even when it is empty. There is no cancel button, so back
    // or an outside touch closes the dialog without calling doneClick.
    positiveBtn.setOnClickListener {
        doneClick(editText.text.toString())
        dialog.cancel()
    }

    if (dialogManager == null) {
        dialog.show()
    } else {
        dialogManager.showDialog(dialog)
    }

    // Focus is requested after the dialog is shown, so the field is focused in the visible dialog.
    editText.requestFocus()
}

fun TextView.setTextFromResource(resourceId: Int, argument: String? = null){
    // The argument fills the format placeholder in the string resource.
    text = context.resources.getString(resourceId, argument)
}

fun View.hideKeyboard() {
    // Uses this view's window token, so any attached view in the window can close the keyboard.
    val imm: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun View.showKeyboard() {
    // Focus comes first so that typed input goes to this view. toggleSoftInput switches the
    // keyboard's state, so an already open keyboard can be closed.
    this.requestFocus()

    val imm = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
}
