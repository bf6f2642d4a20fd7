package com.melmerio.oneorder.ui.reports.rvpmodels
