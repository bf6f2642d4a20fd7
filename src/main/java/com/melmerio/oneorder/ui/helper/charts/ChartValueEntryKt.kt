package com.melmerio.oneorder.ui.helper.charts
