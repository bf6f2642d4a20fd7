package com.melmerio.oneorder.ui.newfeature.models

object NewFeatureObjectFactory {

}
