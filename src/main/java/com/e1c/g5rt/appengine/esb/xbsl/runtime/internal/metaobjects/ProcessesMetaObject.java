/*
 * Exposes the collection of integration processes to scripts. The instance comes from the
 * IntegrationProcesses service, and scripts can iterate it with a loop or index it by process
 * name.
 */
package com.e1c.g5rt.appengine.esb.xbsl.runtime.internal.metaobjects;

import com.e1c.g5rt.appengine.esb.common.types.ProcessCollectionTypes;
import com.e1c.g5rt.appengine.esb.runtime.IntegrationProcess;
import com.e1c.g5rt.appengine.esb.runtime.IntegrationProcesses;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.IntegrationProcessesCtType;
import com.e1c.g5rt.appengine.esb.xbsl.runtime.IMessageList;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IndexOperatorInfo;
import com.e1c.g5rt.xbsl.api.exceptions.IllegalArgumentBslException;
import com.e1c.g5rt.xbsl.utils.runtime.RuntimeMetaObject;

import java.util.Iterator;
import java.util.Objects;

public final class ProcessesMetaObject extends RuntimeMetaObject<IntegrationProcesses> {

	public ProcessesMetaObject() {
		super(ProcessCollectionTypes.PROCESSES, 0, 0, 0, 0);
	}

	@Override
	public Object getInstance(IBslProcess context) {
		// The collection is not stored here; each call fetches it from the process's services.
		return context.getService(IntegrationProcesses.class);
	}

	@Override
	public boolean hasIterator() {
		return true;
	}

	@Override
	public Iterator<Object> iterator(Object o) {
		// A null check runs before the cast, so a null owner fails as an argument error.
		G5Preconditions.checkArgumentNotNull(o);
		return ((IntegrationProcesses) o).iterator();
	}

	@Override
	public IndexOperatorInfo getIndexOperatorInfo() {
		return IntegrationProcessesCtType.INDEX_OPERATOR_INFO;
	}

	/**
	 * This scans the processes in iteration order and returns the first whose name equals the
	 * index. An unknown name raises an illegal-argument error rather than returning Undefined.
	 */
	@Override
	public Object indexGet(Object owner, Object index, IBslProcess context) {
		// The index is cast directly to String, so the declared index operator info is expected to
		// restrict the key type.
		String processName = (String) index;
		for (Iterator iterator = ((IntegrationProcesses) owner).iterator(); iterator.hasNext();) {
			IntegrationProcess process = (IntegrationProcess) iterator.next();
			if (Objects.equals(processName, process.getName())) {
				return process;
			}
		}

		throw new IllegalArgumentBslException(IMessageList.Messages.unknown_integration_process(processName));
	}

}
