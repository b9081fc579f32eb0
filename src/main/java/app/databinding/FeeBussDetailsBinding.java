/*
 * Abstract base for the fee business details binding. It holds the ContractFeeBussDetailsBean
 * variable and exposes it through a getter. Subclasses implement setFeeBussDetails to store the
 * bean and schedule the rebind.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.button.MaterialButton;
import android.view.View;

import com.velnevia.apartment.butler.data.ao.ContractFeeBussDetailsBean;

public abstract class FeeBussDetailsBinding extends ViewDataBinding
{

	public ContractFeeBussDetailsBean getFeeBussDetails()
	{
		return this.feeBussDetails;
	}

	public abstract void setFeeBussDetails(ContractFeeBussDetailsBean contractFeeBussDetailsBean);

	public FeeBussDetailsBinding(Object o, View view, int i, MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3, MaterialButton materialButton4)
	{
		super(o, view, i);
	}

	public ContractFeeBussDetailsBean feeBussDetails;
}
