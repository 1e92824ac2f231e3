/*
 * Gives fragments shared support for picking and cropping an image, showing dialogs and snackbars,
 * and observing LiveData or Rx streams for as long as the view exists. The image flow works like
 * this: pickImage passes a permission code (51, 61 or 71) to the permission check and starts a
 * system chooser with a result code (5, 6 or 7). If the permission is granted later,
 * onRequestPermissionsResult calls pickImage again in the same mode. onActivityResult sends codes
 * 5 and 7 to the cropper, and a successful crop reaches subclasses through imageCropResponse.
 * cropBottomMessage is kept across these steps, and onDestroyView disposes dialogManager and
 * clears compositeDisposable.
 */
package com.obdatro.bayaandroid

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.obdatro.bayaandroid.base.utils.disposeWith
import com.obdatro.bayaandroid.components.GeneralActionButton
import com.obdatro.bayaandroid.managers.DialogManager
import com.obdatro.bayaandroid.utils.Router
import com.obdatro.bayaandroid.utils.checkExternalStoragePermission
import com.obdatro.bayaandroid.utils.showPositiveNegativeDialog
import com.obdatro.bayaandroid.utils.startImageCropper
import com.google.android.material.snackbar.Snackbar
import com.theartofdev.edmodo.cropper.CropImage
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

open class BaseFragment : Fragment() {

    /**
     * After the positive button of showOkAlertDialog or showOkCancelAlertDialog runs its callback,
     * this emits the type of that dialog, so subclasses can react to the confirmation.
     */
    protected val errorDialogSubject: PublishSubject<ErrorDialogType> = PublishSubject.create()

    @Inject
    lateinit var dialogManager: DialogManager

    @Inject
    lateinit var mainRouter: Router

    /**
     * Holds the subscriptions made by observeUI. onDestroyView clears it but does not dispose it,
     * so it can take new subscriptions if the view is created again.
     */
    protected val compositeDisposable = CompositeDisposable()

    /**
     * Set on each pickImage call and read again on the permission retry and when the cropper
     * starts, so the message lasts through the permission and picker screens.
     */
    private var cropBottomMessage: String? = null

    /****************************************** Callbacks ************************************************************/

    override fun onDestroyView() {
        // Checked because dialogManager is lateinit and injected from outside; without this check,
        // reading it before injection would throw.
        if (this::dialogManager.isInitialized) {
            dialogManager.dispose()
        }
        compositeDisposable.clear()
        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Nothing is retried when the result array is empty or any permission was denied.
        if (grantResults.isEmpty() || grantResults.any { it != PackageManager.PERMISSION_GRANTED }) return
        when (requestCode) {
            // Each permission request code re-runs pickImage in the same mode that asked for the
            // permission, so the picker is retried once the permission is granted.
            PICK_IMAGE_WITH_CROP_PERMISSION -> pickImage(withCrop = true, square = false, bottomMessage = cropBottomMessage)
            PICK_IMAGE_WITHOUT_CROP_PERMISSION -> pickImage(bottomMessage = cropBottomMessage)
            PICK_IMAGE_WITH_CROP_SQUARE_PERMISSION -> pickImage(withCrop = true, square = true, bottomMessage = cropBottomMessage)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the two crop modes start the cropper. The square mode passes 8 and 10 as extra
        // arguments to startImageCropper; the plain mode passes none.
        if (requestCode == PICK_IMAGE_WITH_CROP) {
            val selectedImageUri = data?.data
            if (selectedImageUri != null) {
                startImageCropper(selectedImageUri, cropBottomMessage = this.cropBottomMessage)
            }

        } else if (requestCode == PICK_IMAGE_WITH_CROP_SQUARE) {
            val selectedImageUri = data?.data
            if (selectedImageUri != null) {
                startImageCropper(selectedImageUri, 8, 10, cropBottomMessage = this.cropBottomMessage)
            }
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val result = CropImage.getActivityResult(data)
            val resultUri = result.uri

            // The cropped image is read back into a bitmap from its result URI through the
            // activity's content resolver.
            val scaledDownBitmap: Bitmap = MediaStore.Images.Media
                    .getBitmap(activity?.contentResolver, resultUri)

            val originalUri = result.originalUri

            // Subclasses get the cropped URI, the URI picked before cropping, and the decoded
            // bitmap.
            imageCropResponse(resultUri, originalUri, scaledDownBitmap)
        }
    }

    /**
     * Callback with the cropped image and its bitmap
     */
    open fun imageCropResponse(uri: Uri, originalUri: Uri, scaledDownBitmap: Bitmap) {}

    /****************************************** Interface ************************************************************/

    open fun onBackPress(): Boolean {
        return false
    }

    /**
     * Hides the soft keyboard using the window token of the focused view. When nothing has focus,
     * a new View is created so there is still a view to call windowToken on.
     */
    fun hideKeyboard() {
        if (activity != null) {
            val inputManager =
                    activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // check if no view has focus:
            val view = activity!!.currentFocus
            inputManager.hideSoftInputFromWindow((view ?: View(activity!!)).windowToken, 0)
        }
    }

    /**
     * Picks the codes from the two flags. For example, withCrop=true and square=false gives
     * permission code 51 and result code 5. square is used only together with withCrop, so
     * square=true without crop falls back to 61 and 6.
     */
    protected fun pickImage(
        withCrop: Boolean = false,
        square: Boolean = false,
        bottomMessage: String? = null
    ) {
        context?.let { context ->
            val title = context.resources?.getString(R.string.select_picture)

            this@BaseFragment.cropBottomMessage = bottomMessage

            // The permission code passed here is the one onRequestPermissionsResult matches to
            // call pickImage again in the same mode.
            if (checkExternalStoragePermission(if (withCrop && square) PICK_IMAGE_WITH_CROP_SQUARE_PERMISSION
                            else if (withCrop) PICK_IMAGE_WITH_CROP_PERMISSION else PICK_IMAGE_WITHOUT_CROP_PERMISSION)) {
                val resultCode = if (withCrop && square) PICK_IMAGE_WITH_CROP_SQUARE else if (withCrop) PICK_IMAGE_WITH_CROP
                else PICK_IMAGE_WITHOUT_CROP

                // Asks for any openable image content, and wraps it in a chooser titled with the
                // select_picture string.
                val intent = Intent().apply {
                    action = Intent.ACTION_GET_CONTENT
                    addCategory(Intent.CATEGORY_OPENABLE)
                    type = "image/*"
                }
                startActivityForResult(Intent.createChooser(intent, title), resultCode)
            }
        }

    }

    /**
     * Shows a dialog that cannot be cancelled and has one button. Pressing it runs okFunc, if
     * there is one, and then emits GENERIC_DIALOG. Nothing happens if the fragment has no context.
     */
    fun showOkAlertDialog(msg: String, okButton: String, okFunc: (() -> Unit)? = null) {
        context?.let { activityContext ->
            activityContext.showPositiveNegativeDialog(
                dialogManager,
                msg,
                okButton,
                {
                    okFunc?.let { it() }
                    errorDialogSubject.onNext(ErrorDialogType.GENERIC_DIALOG)
                },
                cancelable = false
            )
        }
    }

    /**
     * Emits the given dialogType only after the positive button runs okFunc. The cancel button is
     * labelled with the cancel string and emits nothing. Unlike showOkAlertDialog, this call does
     * not pass dialogManager.
     */
    fun showOkCancelAlertDialog(
        dialogType: ErrorDialogType,
        msg: String,
        okButton: String,
        okFunc: (() -> Unit)? = null
    ) {
        context?.let { activityContext ->
            activityContext.showPositiveNegativeDialog(
                message = msg,
                positiveText = okButton,
                positiveClick = {
                    okFunc?.let { it() }
                    errorDialogSubject.onNext(dialogType)
                },
                negativeText = activityContext.resources.getString(R.string.cancel),
                cancelable = false
            )
        }
    }

    /**
     * Inflates the subscription layout into a dialog that cannot be cancelled and is shown through
     * dialogManager. Both buttons close it with dialogManager.dispose. Subscribe then opens the
     * subscription screen, and cancel runs cancelFunc first.
     */
    protected fun showSubscriptionDialog(
            parent: ViewGroup,
            message: String,
            cancelFunc: (() -> Unit)? = null
    ) {
        context?.let { activityContext ->
            val dialogView = LayoutInflater.from(activityContext).inflate(R.layout.layout_subscription_dialog, parent, false)
            val messageTextView: TextView = dialogView.findViewById(R.id.message)
            val subscribeButton: GeneralActionButton = dialogView.findViewById(R.id.subscribe)
            val cancelButton: Button = dialogView.findViewById(R.id.cancel)

            messageTextView.text = message

            val dialog = AlertDialog.Builder(activityContext).apply {
                setCancelable(false)
                setView(dialogView)
            }.create()

            dialogManager.showDialog(dialog)

            subscribeButton.setOnClickListener {
                dialogManager.dispose()
                mainRouter.openSubscriptionActivity()
            }

            cancelButton.setOnClickListener {
                cancelFunc?.let { it() }
                dialogManager.dispose()
            }
        }
    }


    /**
     * An empty message falls back to the no_internet_message string. The dialog cannot be
     * cancelled, so the user must press retry, which runs retryFunc, or close, which finishes the
     * host activity.
     */
    fun showNoNetwork(message: String = "", retryFunc: () -> Unit) {
        context?.let { activityContext ->
            activityContext.showPositiveNegativeDialog(
                dialogManager,
                if (message.isEmpty()) activityContext.resources.getString(R.string.no_internet_message) else message,
                activityContext.resources.getString(R.string.retry),
                retryFunc,
                activityContext.resources.getString(R.string.close),
                { activity?.finish() },
                false
            )
        }
    }

    /**
     * Shows a long snackbar anchored to dock, with an action in the bayaYellow colour that runs
     * the given action.
     */
    protected fun showSnack(dock: View, text: String, actionText: String, action: () -> Unit) {
        val snackbar = Snackbar.make(dock, text, Snackbar.LENGTH_LONG)
        snackbar.setAction(actionText) { action() }
        snackbar.setActionTextColor(ContextCompat.getColor(dock.context, R.color.bayaYellow))
        snackbar.show()
    }

    enum class ErrorDialogType {
        GENERIC_DIALOG,
        CONFIRM_DELETE
    }

    /****************************************** Kotlin Helpers ************************************************************/

    fun <T> LiveData<T>.observeData(func: (T) -> Unit) {
        this.observe(viewLifecycleOwner, Observer { func(it) })
    }

    /**
     * The JvmName annotations give these overloads separate names for Java callers.
     */
    @JvmName("observeLiveData")
    fun <T> observeData(liveData: LiveData<T>, func: (T) -> Unit) = liveData.observeData(func)

    @JvmName("observeObservable")
    fun <T> observeUI(observable: Observable<T>, func: (T) -> Unit) = observable.observeUI(func)

    /**
     * Subscribes and delivers items on the main thread. The subscription is added to
     * compositeDisposable, so onDestroyView ends it.
     */
    fun <T> Observable<T>.observeUI(func: (T) -> Unit) {
        this.subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                func(it)
            }.disposeWith(compositeDisposable)
    }

    /**
     * Picker result codes (5, 6, 7) and permission codes (51, 61, 71) do not overlap, so the two
     * callbacks never mistake one kind of request for the other.
     */
    companion object {
        const val PICK_IMAGE_WITH_CROP = 5
        const val PICK_IMAGE_WITHOUT_CROP = 6
        const val PICK_IMAGE_WITH_CROP_SQUARE = 7

        const val PICK_IMAGE_WITH_CROP_PERMISSION = 51
        const val PICK_IMAGE_WITHOUT_CROP_PERMISSION = 61
        const val PICK_IMAGE_WITH_CROP_SQUARE_PERMISSION = 71
    }
}
