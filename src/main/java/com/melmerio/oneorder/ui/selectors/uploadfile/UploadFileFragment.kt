/*
 * Lets the user pick an image from a document picker or take a camera photo, then hands the
 * resulting File to the nearest FragmentContainer ancestor together with the tag given to
 * newInstance. Each button first obtains runtime permissions through Dexter. A result launcher
 * then returns a File, which onFileSelected checks for size in the view model. The view model may
 * compress the file, then posts ACTION_FILE_SELECTED. doAction receives that action and forwards
 * the file to the container. The camera path shares currentPhotoPath: createImageFile sets it
 * before launch, and the camera launcher reads it after the result.
 */
package com.melmerio.oneorder.ui.selectors.uploadfile

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import com.lorlerex.model.VMNotification
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.FragmentUploadFileBinding
import com.melmerio.oneorder.utils.NavigationUtils
import com.melmerio.oneorder.utils.extensions.getRealFile
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import timber.log.Timber

@AndroidEntryPoint
class UploadFileFragment : Hilt_UploadFileFragment<UploadFileViewModel>() {

    private lateinit var binding: FragmentUploadFileBinding
    /**
     * Stays null when no ancestor implements the interface, in which case selected files are
     * silently dropped in doAction.
     */
    private var fragmentContainer: FragmentContainer? = null

    interface FragmentContainer {
        fun onFileSelected(tag: String, file: File?)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restoring the path matters because the camera app can cause this fragment to be
        // recreated. Without it, the camera launcher's read of the lateinit currentPhotoPath would
        // throw UninitializedPropertyAccessException.
        savedInstanceState?.getString(KEY_PHOTO_PATH)?.let { currentPhotoPath = it }
        arguments?.let { args ->
            viewModel.tag = args.getString(KEY_TAG)
            viewModel.dialogTitle = args.getString(KEY_TITLE)
        }

        // Walks up the parent chain so the nearest fragment implementing FragmentContainer wins,
        // even if it is several levels above this one.
        var parent = parentFragment
        while (parent != null && parent !is FragmentContainer) {
            parent = parent.parentFragment
        }

        // Fall back to the hosting activity when no parent fragment is a container
        fragmentContainer = (parent ?: activity) as? FragmentContainer
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The isInitialized check is needed because reading a lateinit property before
        // createImageFile has run throws.
        if (::currentPhotoPath.isInitialized) {
            outState.putString(KEY_PHOTO_PATH, currentPhotoPath)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_upload_file, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentUploadFileBinding.bind(view)

        binding.fUfBtnGallery.setOnSingleClickListener { openFileSelector() }
        binding.fUfBtnCamera.setOnSingleClickListener { openCamera() }
        binding.fUfIvClose.setOnSingleClickListener { dismiss() }
        binding.fUfLayoutFragmentRoot.setOnSingleClickListener { dismiss() }
    }

    private fun createActivityResultLauncher(): ActivityResultLauncher<Intent> {
        return registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A picker that returns OK but no URI leaves the fragment open with nothing
                // selected.
                val uri: Uri? = result.data?.data
                if (uri != null) {
                    // The content URI is resolved to a File, possibly null, which onFileSelected
                    // then rejects as too large.
                    val file = uri.getRealFile(requireContext())
                    onFileSelected(file)
                }
            }
        }
    }

    private fun createCameraLauncher(): ActivityResultLauncher<Intent> {
        return registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The camera writes into the file passed as EXTRA_OUTPUT, so the result intent's
                // data is ignored and the path saved by createImageFile is used instead.
                val file = File(currentPhotoPath)
                onFileSelected(file)
            }
        }
    }

    private fun onFileSelected(file: File?) {
        // Files that fail the size check keep the selector open and show the error dialog. Files
        // that pass close it at once, while any compression still runs in the view model.
        if (viewModel.isValidFileSize(file)) {
            viewModel.compressFileIfNeeded(file)
            dismiss()
        } else {
            // Show error message for invalid file size
            showFileSizeErrorDialog()
        }
    }

    private fun showFileSizeErrorDialog() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(R.string.error_word)
        builder.setMessage(getString(R.string.file_size_error_message))
        builder.setPositiveButton(R.string.ok, null)
        builder.show()
    }

    // Permissions
    private fun openCamera() {
        val permissions = mutableListOf(Manifest.permission.CAMERA)

        // From API 33, READ_EXTERNAL_STORAGE is superseded by granular media permissions, so it is
        // only added on older versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }

        Dexter.withContext(requireContext())
            .withPermissions(permissions)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    Timber.d("report?.areAllPermissionsGranted(): ${Build.VERSION.SDK_INT} ${report?.areAllPermissionsGranted()}")
                    report?.deniedPermissionResponses?.forEach {
                        Timber.d("deniedPermissionResponses: ${it.permissionName}")
                    }

                    // Every requested permission must be granted; a single denial shows the dialog
                    // that links to app settings.
                    if (report?.areAllPermissionsGranted() == true) {
                        openCameraCapture()
                    } else {
                        val message = getString(R.string.camera_permission_denied_message)
                        showPermissionDeniedDialog(message)
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    // Continuing the token lets the system permission prompt appear without
                    // showing any rationale UI first.
                    token?.continuePermissionRequest()
                }
            }).check()
    }

    private fun openFileSelector() {
        // On API 33 and up, ACTION_GET_CONTENT is launched directly without any runtime permission
        // request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            openGalleryPDFSelector()
        } else {
            val permission = Manifest.permission.READ_EXTERNAL_STORAGE

            Dexter.withContext(requireContext())
                .withPermissions(permission)
                .withListener(object : MultiplePermissionsListener {
                    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                        if (report?.areAllPermissionsGranted() == true) {
                            openGalleryPDFSelector()
                        } else {
                            val message = getString(R.string.storage_permission_denied_message)
                            showPermissionDeniedDialog(message)
                        }
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        permissions: List<PermissionRequest>?,
                        token: PermissionToken?
                    ) {
                        token?.continuePermissionRequest()
                    }
                }).check()
        }
    }

    private fun showPermissionDeniedDialog(message: String) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(getString(R.string.permission_denied))
        builder.setMessage(message)
        builder.setPositiveButton(R.string.settings) { dialog, which ->
            // Open app settings
            NavigationUtils.openAppSettings(requireContext())
        }
        builder.setNegativeButton(R.string.cancel, null)
        builder.show()
    }

    // Open gallery
    private fun openGalleryPDFSelector() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            // The wildcard type is narrowed by EXTRA_MIME_TYPES. Pickers that honour the extra
            // offer only images, and CATEGORY_OPENABLE limits results to URIs that can be opened
            // as a stream.
            type = "*/*"
            val mimeTypes = arrayOf("image/*")
            addCategory(Intent.CATEGORY_OPENABLE)
            putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        }
        
        activityLauncher.launch(intent)
    }

    // Take photo from camera
    private val activityLauncher = createActivityResultLauncher()
    /**
     * Both launchers are created in property initializers, which run during construction. This
     * satisfies the AndroidX rule that registerForActivityResult be called before the fragment is
     * started.
     */
    private val cameraLauncher = createCameraLauncher()
    private lateinit var currentPhotoPath: String

    private fun openCameraCapture() {
        Timber.d("openCameraCapture")
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            Timber.d("openCameraCapture takePictureIntent")
                // Create the File where the photo should go
                val photoFile: File? = try {
                    // If the file cannot be created, the error is only logged and the camera is
                    // not launched.
                    createImageFile()
                } catch (ex: IOException) {
                    Timber.w(ex)
                    null
                }

            Timber.d("photoFile: $photoFile")
                // Continue only if the File was successfully created
                photoFile?.also {
                    // getUriForFile throws IllegalArgumentException unless a FileProvider with
                    // this authority is configured to cover the pictures directory.
                    val photoURI: Uri = FileProvider.getUriForFile(
                        requireContext(), "${context?.packageName}.fileprovider", it
                    )
                    Timber.d("photoURI: $photoURI")
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    cameraLauncher.launch(takePictureIntent)
                }
        }
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(Date())
        // The app-specific external directory needs no storage permission. It can be null when
        // external storage is unavailable, in which case createTempFile falls back to the default
        // temp directory.
        val storageDir: File? = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile adds unique characters after the prefix, so two photos taken in the same
        // second still get distinct names.
        return File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir).apply {
            // This side effect is what the camera launcher depends on, so the method must run
            // before cameraLauncher.launch.
            currentPhotoPath = absolutePath
            Timber.d("createImageFile: $absolutePath")
        }
    }

    

    override fun doAction(vmNotification: VMNotification) {
        super.doAction(vmNotification)

        if (vmNotification.action == UploadFileViewModel.ACTION_FILE_SELECTED) {
            // The notification's tag carries the file, compressed or original, and a missing
            // fragment tag is passed on as an empty string.
            val file = vmNotification.tag as File?
            fragmentContainer?.onFileSelected(viewModel.tag ?: "", file)
        }
    }

    // Companion object (static)
    companion object {
        private const val KEY_TITLE = "KEY_TITLE"
        private const val KEY_TAG   = "KEY_TAG"
        /**
         * Used only for saved instance state, never for arguments.
         */
        private const val KEY_PHOTO_PATH = "KEY_PHOTO_PATH"

        @JvmStatic
        fun newInstance(tag: String, title: String) =
            UploadFileFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_TITLE, title)
                    putString(KEY_TAG  , tag)
                }
            }
    }
}
