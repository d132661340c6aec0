// Stand-in for the multilevel tree list library: the row click callback of TreeRecyclerAdapter.
package com.multilevel.treelist;

/**
 * Told about a tapped row after the adapter has expanded or collapsed it.
 */
public interface OnTreeNodeClickListener {

    /**
     * @param node     the tapped node
     * @param position its row in the adapter
     */
    void onClick(Node node, int position);
}
