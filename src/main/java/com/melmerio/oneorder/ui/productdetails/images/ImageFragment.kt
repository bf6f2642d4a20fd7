/*
 * Shows one image, full page and fit to center. newInstance stores an ImageObject in the
 * arguments; onCreate reads it back, and onViewCreated loads its url into the layout.
 */
package com.melmerio.oneorder.ui.productdetails.images

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.FragmentImageBinding
import com.melmerio.oneorder.ui.helper.ImageLoader
import com.melmerio.oneorder.vo.ImageObject

class ImageFragment : Fragment() {

    /**
     * Assigned only in onViewCreated; reading it earlier throws.
     */
    private lateinit var binding: FragmentImageBinding
    private var imageObject: ImageObject? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_image, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // API 33 and later use the typed getParcelable. Older versions cast the untyped
            // result, so a stored value of another type becomes null.
            imageObject = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(KEY_IMAGE, ImageObject::class.java)
            } else {
                it.getParcelable<Parcelable>(KEY_IMAGE) as? ImageObject
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentImageBinding.bind(view)
        // The layout's root view is the load target; a missing object gives a null url.
        ImageLoader.loadImageFitCenter(
            binding.root,
            imageObject?.url,
            R.drawable.ic_image_place_holder
        )
    }

    companion object {
        private const val KEY_IMAGE = "KEY_IMAGE"

        /**
         * Setting image in fragment
         * [ImageObject]
         */
        @JvmStatic
        fun newInstance(imageObject: ImageObject?): ImageFragment {
            val fragment = ImageFragment()
            val args = Bundle()
            // A null imageObject is stored as well, and onCreate then reads it back as null.
            args.putParcelable(KEY_IMAGE, imageObject)
            fragment.arguments = args
            return fragment
        }
    }
}
