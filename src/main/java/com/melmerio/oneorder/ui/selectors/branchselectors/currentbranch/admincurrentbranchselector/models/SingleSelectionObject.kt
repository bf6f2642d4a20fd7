package com.melmerio.oneorder.ui.selectors.branchselectors.currentbranch.admincurrentbranchselector.models

import com.melmerio.oneorder.ui.selectors.branchselectors.models.BranchSelection

/**
 * A wrapper around a [BranchSelection] for single-selection items
 */
class SingleSelectionObject(val branchSelection: BranchSelection)
