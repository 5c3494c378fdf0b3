package com.wellatec.jdsync.dao.machine;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.machine.TerminalContract;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.dao.common.InsertOrUpdateContainer;
import com.wellatec.jdsync.model.machine.Terminal;
import com.wellatec.jdsync.sql.where.SqlWhereBuilder;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;
import com.wellatec.jdsync.utils.log.Trace;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for terminals, which belong to a machine via fk_machine.
 */
public class TerminalDao extends BaseDao<Terminal>
{
    private TerminalContract mTerminalContract;

    public TerminalDao()
    {
        super(Terminal.class);
    }

    @NonNull
    private TerminalContract getTerminalContract()
    {
        mTerminalContract = CommonDaoUtil.getOrCreateImpl(mTerminalContract, TerminalContract.class);
        return mTerminalContract;
    }

    @NonNull
    @Override
    protected BaseContract getContract()
    {
        return getTerminalContract();
    }

    @Override
    protected void createDependingObjects(@NonNull Terminal object)
    {
        // Terminal has no depending objects.
    }

    @Override
    protected void createReferencingObjects(@NonNull Terminal object)
    {
        // Terminal has no referencing objects.
    }

    @Override
    protected void updateDependingObjects(@NonNull Terminal object)
    {
        // Terminal has no depending objects.
    }

    @Override
    protected void updateReferencingObjects(@NonNull Terminal object)
    {
        // Terminal has no referencing objects.
    }

    @Override
    protected void convertAdditionalObjectValues(@NonNull Terminal object, @NonNull ContentValues sourceContentValues)
    {
        // Terminal has no additional object values.
    }

    @Override
    protected void convertReferencedObjectValues(@NonNull Terminal object, @NonNull ContentValues sourceContentValues)
    {
        // Terminal has no referenced objects.
    }

    @Override
    protected void updateReferencedObjectTimestamp(@NonNull Terminal object)
    {
        // Terminal has no referenced objects.
    }

    @Trace
    public List<InsertOrUpdateContainer> insertOrUpdateBatch(@NonNull List<Terminal> terminalList, boolean deleteExcluded)
    {
        List<InsertOrUpdateContainer> listContainer = new ArrayList<InsertOrUpdateContainer>();
        for (Terminal terminal : terminalList)
        {
            // Each terminal is upserted by id, and the result is collected in input order.
            listContainer.add(insertOrUpdateById(terminal));
        }

        // An empty list deletes nothing even when deleteExcluded is set, because there is no
        // machine id to scope the cleanup.
        if (!terminalList.isEmpty() && deleteExcluded)
        {
            // remove all terminals which does not exist in the terminalList (!= retainAll)
            long machineId = terminalList.iterator().next().getMachineId();
            // The outdated list is read before the timestamps are touched, and it is then narrowed
            // by removeAll. This relies on Terminal equality matching stored rows to the incoming
            // ones.
            List<Terminal> outdatedTerminalList = findAllByMachineId(machineId);
            // Update all existing terminals so they don't get removed.
            for (Terminal terminal : terminalList)
            {
                updateTimestamp(terminal);
            }
            outdatedTerminalList.removeAll(terminalList);
            for (Terminal outdatedTerminal : outdatedTerminalList)
            {
                // Whatever remains belongs to the machine but is absent from the input list, so it
                // is deleted.
                delete(outdatedTerminal);
            }
        }

        return listContainer;
    }

    @Trace
    @NonNull
    public List<Terminal> findAllByMachineId(long machineId)
    {
        SqlWhereBuilder sqlWhereBuilder = new SqlWhereBuilder();
        // Requested without Join, so column does not need to be defined "table.column".
        sqlWhereBuilder.match("fk_machine", machineId);
        return findEntitiesWhereValuesEquals(sqlWhereBuilder);
    }
}
